/*
 * Abstract binding holding a frame, a linear content layout and one label inside it.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding extends ViewDataBinding {

    public final FrameLayout containerFrame;
    public final LinearLayout contentLayout;
    public final TextView labelText;

    /**
     * Unlike the sibling bindings, this constructor takes bindingComponent last, so callers must
     * pass it after the views.
     */
    public FrameTextBinding(
            View root, FrameLayout containerFrame, LinearLayout contentLayout, TextView labelText, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.containerFrame = containerFrame;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
    }
}
