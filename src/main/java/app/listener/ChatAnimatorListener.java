/*
 * Shared animator update listener that forwards each frame to one of three views, chosen by the
 * type code given at construction.
 */
package app.listener;

import android.animation.ValueAnimator;
import android.view.View;

import com.rendanex.video.live.chat.module.chat.footer.MessageChatFooter;
import com.rendanex.video.live.chat.module.live.view.CountDownChatView;
import com.rendanex.video.live.chat.ui.widgets.recorder.RecorderView;

public final class ChatAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final View target;

    public final int type;

    public ChatAnimatorListener(View target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Type 0 drives the chat footer's default-state progress, 1 the countdown view, and any
        // other value the recorder view; the target must be of the matching class or the cast
        // throws ClassCastException.
        switch (type) {
            case 0:
                ((MessageChatFooter) target).onDefaultStateProgressUpdate(valueAnimator);
                break;
            case 1:
                CountDownChatView.onAnimatorUpdate((CountDownChatView)target, valueAnimator);
                break;
            default:
                RecorderView.onAnimatorUpdate((RecorderView)target, valueAnimator);
                break;
        }
    }
}
