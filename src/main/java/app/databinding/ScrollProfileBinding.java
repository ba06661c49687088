/*
 * Holds the views of a scrolling profile page for subclasses that pass them in: the avatar,
 * background image, scroll view, close icon and content layout. The constructor's argument order
 * differs from the field order, and no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.NoFocusScrollView;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class ScrollProfileBinding extends ViewDataBinding {
	public final ConstraintLayout contentLayout;
	public final ImageView backgroundImage;
	public final ImageView closeIcon;
	public final NoFocusScrollView scrollView;
	public final RoundedImageView avatarImage;

	public ScrollProfileBinding(Object obj, View view, RoundedImageView iv_avatar, ImageView ivBackground, NoFocusScrollView scrollView, ImageView iconClose, ConstraintLayout bottomContainer) {
		super(obj, view, 0);
		this.avatarImage = iv_avatar;
		this.backgroundImage = ivBackground;
		this.scrollView = scrollView;
		this.closeIcon = iconClose;
		this.contentLayout = bottomContainer;
	}
}
