/*
 * Runnable posted for a video call fragment. Type 0 closes the screen after recording a
 * no_enough_coins reason, and any other type starts a shake animation.
 */
package app.videocall;

import android.app.Activity;

import com.rendanex.video.live.chat.module.api.ApiDispatchCallback;
import com.rendanex.video.live.chat.utility.UIHelper;
import com.rendanex.video.live.chat.utility.ViewAnimations;

public final class CallEndTask implements Runnable {
    public final int type;
    public final VideoCallFragment2 owner;

    public CallEndTask(VideoCallFragment2 videoCallFragment2, int type) {
        this.type = type;
        this.owner = videoCallFragment2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoCallFragment2 fragment = this.owner;
        switch (this.type) {
            case 0:
                // Type 0 acts only while the fragment's activity is valid, and it records the
                // error reason before finishing so the reason is already in eventParams when the
                // screen closes.
                if (UIHelper.isValidActivity(fragment.getActivity())) {
                    fragment.eventParams.put("error_reason", "no_enough_coins");
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
            default:
                // For other types, the shake animator is added to the fragment's animator list and
                // is given an ApiDispatchCallback built with code 1 as its callback.
                fragment.getAnimators().add(ViewAnimations.shakeAnimator(fragment.binding, new ApiDispatchCallback(fragment, 1)::run));
                return;
        }
    }
}
