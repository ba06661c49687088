/*
 * Toggles the like state of a story item when it is tapped, updating the item model, the footer
 * icons, the count text and the animation together. If the session still requires profile
 * completion, it only reports the "click_like" error and changes nothing. Liking plays the
 * animation, adds one to the count and may, just once per item, reveal `actionContentWrap` with a
 * fade and slide. Unliking lowers the count, stops the animation and tells the adapter's listener
 * through `updateSelection`.
 */
package melmevia;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;
import com.rendanex.video.live.chat.utility.DimensionUtils;

import app.SessionManager;
import app.databinding.MessageFlowItemBinding;
import app.story.exchange.StoryItemListener;
import runtime.Checks;
import story.model.StoryModel;

public final class LikeClickListener implements View.OnClickListener {
    public final int position;
    public final StoryModel item;
    public final StoryItemDelegate adapter;
    public final MessageFlowItemBinding footBinding;
    public final View actionContentWrap;

    public LikeClickListener(StoryModel item, StoryItemDelegate adapter,
                             MessageFlowItemBinding footBinding,
                             ViewGroup actionContentWrap, int position) {
        this.item = item;
        this.adapter = adapter;
        this.footBinding = footBinding;
        this.actionContentWrap = actionContentWrap;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        Checks.checkParameterNotNull(item, "$item");
        Checks.checkParameterNotNull(adapter, "this$0");
        Checks.checkParameterNotNull(footBinding, "$footBinding");
        Checks.checkParameterNotNull(actionContentWrap, "$actionContentWrap");
        item.toString();
        StoryItemListener listener;
        if (SessionManager.Companion.getInstance().isProfileCompletionRequired()) {
            adapter.block.showError("click_like");
        } else {
            final ImageView likeOff = footBinding.avatarImage;
            final TextView likeCount = footBinding.titleText;
            final AppearLottieAnimationView likeOn = footBinding.animationView;
            // `isLiked` is the target state after this tap, not the current one. True means the
            // item was unliked and is being liked now.
            final boolean isLiked = !item.isLiked;
            if (isLiked) {
                item.isLiked = true;
                likeOff.setVisibility(View.INVISIBLE);
                likeOn.setVisibility(View.VISIBLE);
                // Old listeners are removed before a new one is added, so repeated taps on a
                // recycled view don't stack several listeners on the same animation.
                likeOn.removeAllAnimatorListeners();
                likeOn.playAnimation();
                likeOn.addAnimatorListener(new LikeAnimatorListener(adapter, position, isLiked, footBinding));
                // The model count is changed first and the text is then set from it, so the view
                // always shows the model value.
                item.likeNum += 1;
                likeCount.setText(String.valueOf(item.likeNum));
                // 本人的不显示
                if (!item.isPublic && !item.isSeen && SessionManager.Companion.isAnchorJid(item.publisher)
                        && !TextUtils.equals(item.publisher, SessionManager.Companion.getCurrentUserJid())) {
                    // `isSeen` is set before the reveal, so this branch runs at most once per item
                    // model.
                    item.isSeen = true;
                    actionContentWrap.setVisibility(View.VISIBLE);
                    // Fades the wrap in over 200 ms.
                    actionContentWrap.animate()
                            .setDuration(200)
                            .alpha(1)
                            .start();
                    // Slides the wrap up by 60 dp, converted to pixels for the app context, over
                    // 300 ms.
                    actionContentWrap.animate()
                            .translationY(-DimensionUtils.dpToPx(MiApp.Companion.getContext(), 60f))
                            .setDuration(300)
                            .start();
                    StoryItemDelegate.setLikeState(true, likeOn, likeOff);
                }
            } else {
                // 关闭like
                item.likeNum = item.likeNum - 1 < 0 ? 0 : item.likeNum - 1;
                likeCount.setText(String.valueOf(item.likeNum));
                // The animation is cancelled and rewound to frame 0, so a later like starts from
                // the beginning.
                likeOn.cancelAnimation();
                likeOn.setProgress(0);
                listener = adapter.block;
                // `isLiked` is false in this branch, so the listener is told the item is no longer
                // liked.
                listener.updateSelection(position, isLiked);
                item.isLiked = false;
                Checks.checkExpressionNotNull(likeOff, "footBinding.likeOff");
                StoryItemDelegate.setLikeState(false, likeOn, likeOff);
            }
        }
    }
}
