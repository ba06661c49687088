/*
 * Abstract base that holds five views of an animated button layout, a button container and four
 * text views, as public final fields for subclasses and callers. Passing 0 to the ViewDataBinding
 * constructor declares no observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.animtebtn.BasicButtonLayout;

public abstract class AnimatedButtonBinding extends ViewDataBinding {
    public final BasicButtonLayout button;
    public final TextView primaryText;
    public final TextView secondaryText;
    public final TextView labelText;
    public final TextView hintText;
    public AnimatedButtonBinding(Object bindingComponent, View view, BasicButtonLayout button, TextView primaryText, TextView secondaryText, TextView labelText, TextView hintText) {
        super(bindingComponent, view, 0);
        this.button = button;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.labelText = labelText;
        this.hintText = hintText;
    }
}
