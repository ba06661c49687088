/*
 * Abstract base for a profile row binding. It keeps final references to the row's image views,
 * text views, tag row and ConstraintLayout, each set once by the constructor, plus a title field
 * that subclasses handle through setTitle. Subclasses must supply the views in the constructor's
 * parameter order, which differs from the field order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ProfileItemBinding extends ViewDataBinding {

    /**
     * Not assigned anywhere in this class; setTitle is left to subclasses.
     */
    public String mTitle;

    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;

    public final TextView detailText;

    public final ConstraintLayout itemLayout;

    public final RoundedImageView leftImage;

    public final TextView nameText;

    public final AppCompatImageView iconImage;

    public final RoundedImageView rightImage;

    public final LinearLayout tagRow;

    public ProfileItemBinding(Object _bindingComponent, View _root
        , androidx.appcompat.widget.AppCompatImageView iconImage
        , ConstraintLayout itemLayout
        , TextView nameText, RoundedImageView leftImage, RoundedImageView rightImage
        , LinearLayout tagRow, androidx.appcompat.widget.AppCompatImageView arrowIcon
        , TextView detailText
    ) {
        // The 0 tells ViewDataBinding that this binding observes no local fields.
        super(_bindingComponent, _root, 0);

        this.iconImage = iconImage;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.tagRow = tagRow;
        this.arrowIcon = arrowIcon;
        this.detailText = detailText;
    }

    public abstract void setTitle(String Title);
}
