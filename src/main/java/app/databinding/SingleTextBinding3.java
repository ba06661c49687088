/*
 * Abstract binding with one TextView field, assigned once by a subclass constructor; no observable
 * fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {

    public final TextView label;

    public SingleTextBinding3(Object dataBindingComponent, View root, TextView label) {
        super(dataBindingComponent, root, 0);
        this.label = label;
    }
}
