/*
 * Animator update listener over a ViewGroup that routes each frame to the chat footer, an
 * expanding text view or an animated button layout, depending on the type code.
 */
package app.listener;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.rendanex.video.live.chat.module.chat.footer.MessageChatFooter;
import com.rendanex.video.live.chat.module.story.flow.item.ExpandTextView;
import com.rendanex.video.live.chat.ui.widgets.animtebtn.BasicButtonLinearLayout;

public final class ExpandAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final ViewGroup target;

    public final int type;

    public ExpandAnimatorListener(ViewGroup target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Type 0 drives the footer's input-state progress, 1 the ExpandTextView height, and
        // anything else the button layout; the target's class must match the type or the cast
        // throws.
        switch (type) {
            case 0:
                ((MessageChatFooter) target).onInputStateProgressUpdate(valueAnimator);
                break;
            case 1:
                ExpandTextView.onHeightUpdate((ExpandTextView)target, valueAnimator);
                break;
            default:
                BasicButtonLinearLayout.onAnimatorUpdate((BasicButtonLinearLayout)target, valueAnimator);
                break;
        }
    }
}
