/*
 * Abstract binding that keeps one FrameLayout from its layout as a final field and observes no
 * data fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding2 extends ViewDataBinding {
    public final FrameLayout frameRoot;

    public FrameBinding2(Object obj, View view, FrameLayout frameLayout) {
        super(obj, view, 0);
        this.frameRoot = frameLayout;
    }
}
