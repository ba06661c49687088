/*
 * Base binding for a sent-message item: a container frame, a send-state indicator, a layered
 * content image and a rounded avatar. Besides these fixed views, it keeps two mutable values, a
 * text string and a UserModel. Subclasses must implement setSubtitle and decide how its argument
 * is handled.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.chat.content.adapter.SendStateView;
import com.rendanex.video.live.chat.ui.widgets.MultiLayerImageView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

import app.chat.message.UserModel;

public abstract class SendItemBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final SendStateView sendStateView;
    public final MultiLayerImageView contentImage;
    public final RoundedImageView avatarImage;
    public String text;
    public UserModel user;

    public SendItemBinding(Object _bindingComponent, View _root, FrameLayout container, SendStateView sendStateView, MultiLayerImageView contentImage, RoundedImageView avatarImage) {
        super(_bindingComponent, _root, 0);
        this.container = container;
        this.sendStateView = sendStateView;
        this.contentImage = contentImage;
        this.avatarImage = avatarImage;
    }

    public abstract void setSubtitle(String Subtitle);
}
