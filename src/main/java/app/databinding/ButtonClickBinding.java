/*
 * Abstract binding that exposes one button and a click listener slot for callers to fill.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonClickBinding extends ViewDataBinding {

    public final Button actionButton;
    /**
     * Not final and never set by the constructor, so it stays null until some caller assigns it.
     */
    public View.OnClickListener clickListener;

    public ButtonClickBinding(
            Object bindingComponent, View root, Button actionButton) {
        super(bindingComponent, root, 0);
        this.actionButton = actionButton;
    }
}
