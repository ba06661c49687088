/*
 * Holds the views of a story item for subclasses that pass them in: its header, tags, expandable
 * content text, action icons, and two nested bindings for the author and media parts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView;

public abstract class StoryItemBinding2 extends ViewDataBinding {
	public final MessageFlowItemBinding authorInfo;
	public final ConstraintLayout headerLayout;
	public final ExpandTextView contentText;
	public final ImageView iconAvatar;
	public final ImageView iconComment;
	public final ImageView iconFav;
	public final ImageView iconLike;
	public final ImageView iconMore;
	public final ImageView iconShare;
	public final LinearLayout tagLayout;
	public final StoryFlowBinding2 mediaInfo;

	/**
	 * The arguments are in a different order from the fields (for example, the avatar image comes
	 * last), so callers must match this order.
	 */
	public StoryItemBinding2(Object obj, View view, LinearLayout llTags, ConstraintLayout headerContainer, ExpandTextView tvContent, MessageFlowItemBinding flAuthor, StoryFlowBinding2 flContent, ImageView ivLike, ImageView btnComment, ImageView btnShare, ImageView ivMore, ImageView ivFav, ImageView ivAvatar) {
		// Reserves two observed local-field slots, as many as there are nested binding fields.
		super(obj, view, 2);
		this.tagLayout = llTags;
		this.headerLayout = headerContainer;
		this.contentText = tvContent;
		this.authorInfo = flAuthor;
		this.mediaInfo = flContent;
		this.iconLike = ivLike;
		this.iconComment = btnComment;
		this.iconShare = btnShare;
		this.iconMore = ivMore;
		this.iconFav = ivFav;
		this.iconAvatar = ivAvatar;
	}
}
