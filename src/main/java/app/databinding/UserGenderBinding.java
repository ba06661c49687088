/*
 * Abstract binding for a user row with an avatar, name, id, level and tag texts and a status icon.
 * It also carries a gender value that a subclass applies through setGender.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class UserGenderBinding extends ViewDataBinding {

    public final RoundedImageView avatarImage;
    public final TextView idText;
    public final ImageView statusIcon;
    public final TextView levelText;
    public final TextView nameText;
    public final TextView tagText;
    /**
     * Not set by the constructor, so it stays 0 until setGender or a caller changes it.
     */
    public int gender;

    public UserGenderBinding(
            Object bindingComponent, View root, TextView nameText, TextView idText, TextView levelText,
            ImageView statusIcon, RoundedImageView avatarImage, TextView tagText) {
        super(bindingComponent, root, 0);
        this.nameText = nameText;
        this.idText = idText;
        this.levelText = levelText;
        this.statusIcon = statusIcon;
        this.avatarImage = avatarImage;
        this.tagText = tagText;
    }

    /**
     * A subclass must implement this; the base class never calls it.
     */
    public abstract void setGender(int gender);
}
