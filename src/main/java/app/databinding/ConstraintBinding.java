/*
 * Holds a screen's ConstraintLayout containers together with its title, label, value, hint and
 * footer texts and an icon. The constructor stores each argument in the final field of the same
 * name, in parameter order, and registers no observable fields, so any binding logic lives in a
 * subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintBinding extends ViewDataBinding {
    public ConstraintBinding(Object bindingComponent, View root
            , ConstraintLayout rootLayout, TextView titleText, ImageView iconImage
            , ConstraintLayout contentLayout, ConstraintLayout footerLayout, TextView labelText
            , TextView valueText, ConstraintLayout bottomLayout, TextView hintText
            , TextView footerText) {
        // Zero local fields: changes to observable data are not tracked at this level.
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.labelText = labelText;
        this.valueText = valueText;
        this.bottomLayout = bottomLayout;
        this.hintText = hintText;
        this.footerText = footerText;
    }

    /**
     * Kept apart from the root view handed to super, which ViewDataBinding stores itself.
     */
    public final ConstraintLayout rootLayout;

    public final TextView titleText;

    public final ImageView iconImage;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout footerLayout;

    public final TextView labelText;

    public final TextView valueText;

    public final ConstraintLayout bottomLayout;

    public final TextView hintText;

    public final TextView footerText;

}
