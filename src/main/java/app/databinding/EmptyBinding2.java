/*
 * Abstract binding that keeps no view references and observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBinding2 extends ViewDataBinding {
    public EmptyBinding2(View view, Object obj) {
        super(obj, view, 0);
    }
}
