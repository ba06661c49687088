/*
 * Holds the single rounded avatar view of a layout binding for subclasses that pass it in; no
 * fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

public abstract class AvatarBinding3 extends ViewDataBinding {
	public final RoundedImageView avatarImage;

	public AvatarBinding3(Object obj, View view, RoundedImageView ivAvatar) {
		super(obj, view, 0);
		this.avatarImage = ivAvatar;
	}
}
