/*
 * Holds eight view references and a conversation model for subclasses to bind. Being abstract, it
 * is built only through a subclass, which supplies the views it has located. The superclass
 * constructor is told there are zero observable local fields, so no field changes are tracked at
 * this level.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

import util.pair.ChatConversation;

public abstract class ProfileItemBinding2 extends ViewDataBinding  {

    public final FrameLayout frameRoot;
    public final RoundedImageView avatarView;
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final RoundedImageView badgeView;
    public final TextView countView;
    public final TextView actionView;
    /**
     * Not set by the constructor, so it stays null until assigned and any binding code reading it
     * must handle null.
     */
    public ChatConversation mViewModel;

    public ProfileItemBinding2(Object _bindingComponent, View _root, FrameLayout frameRoot, RoundedImageView avatarView, ImageView iconView, TextView titleView, TextView subtitleView, RoundedImageView badgeView, TextView countView, TextView actionView) {
        super(_bindingComponent, _root, 0);
        this.frameRoot = frameRoot;
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.badgeView = badgeView;
        this.countView = countView;
        this.actionView = actionView;
    }
}
