/*
 * Abstract base holding nine views of a header layout as public final fields: a title, a subtitle,
 * an icon, a close button, two side layouts with their texts, and a divider. It declares 0
 * observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
    public final ImageView iconImage;
    public final AppCompatImageView closeButton;
    public final TextView subtitleText;
    public final ConstraintLayout leftLayout;
    public final ConstraintLayout rightLayout;
    public final TextView leftText;
    public final TextView rightText;
    public final TextView titleText;
    public final View divider;
    /**
     * Parameter order differs from field order, with titleText first and divider last, so
     * subclasses must pass views in this parameter order.
     */
    public ProfileHeaderBinding2(Object bindingComponent, View view, TextView titleText, ImageView iconImage, AppCompatImageView closeButton, TextView subtitleText,
            ConstraintLayout leftLayout, ConstraintLayout rightLayout, TextView leftText, TextView rightText, View divider) {
        super(bindingComponent, view, 0);
        this.iconImage = iconImage;
        this.closeButton = closeButton;
        this.subtitleText = subtitleText;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.leftText = leftText;
        this.rightText = rightText;
        this.titleText = titleText;
        this.divider = divider;
    }
}
