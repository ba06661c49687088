/*
 * Holds a user item's avatar frame, rounded avatar image, and name and subtitle texts, plus a User
 * field that subclasses set through setUser. No local fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import co.chatsdk.core.dao.User;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class UserItemBinding2 extends ViewDataBinding {
    public User mUser;
    public final FrameLayout avatarFrame;
    public final RoundedImageView avatarImage;
    public final TextView nameText;
    public final TextView subtitleText;

    public UserItemBinding2(Object _bindingComponent, View _root, FrameLayout avatarFrame,
            RoundedImageView avatarImage, TextView nameText, TextView subtitleText) {
        super(_bindingComponent, _root, 0);
        this.avatarFrame = avatarFrame;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
    }

    /**
     * Abstract, so each concrete binding decides how the user reaches the views.
     */
    public abstract void setUser(User user);
}
