/*
 * Holds typed references to a card layout: two ConstraintLayouts, name, level and description
 * texts, an extra text view, two image views and a divider. The constructor stores each argument
 * in its same-named field and reports zero observable local fields to the base binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileCardBinding2 extends ViewDataBinding {

    public final View divider;
    public final TextView descText;
    public final TextView levelText;
    public final TextView nameText;
    public final ConstraintLayout cardLayout;
    public final ConstraintLayout contentLayout;
    public final TextView textView;
    public final ImageView imageView;
    public final AppCompatImageView iconView;

    /**
     * Parameter order differs from field order, so callers must follow the parameter list: text,
     * image, icon, name, card, content, level, description, divider.
     */
    public ProfileCardBinding2(Object bindingComponent, View root, TextView textView, ImageView imageView
        , AppCompatImageView iconView, TextView nameText, ConstraintLayout cardLayout, ConstraintLayout contentLayout
        , TextView levelText, TextView descText, View divider) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.imageView = imageView;
        this.iconView = iconView;
        this.nameText = nameText;
        this.cardLayout = cardLayout;
        this.contentLayout = contentLayout;
        this.levelText = levelText;
        this.descText = descText;
        this.divider = divider;
    }
}
