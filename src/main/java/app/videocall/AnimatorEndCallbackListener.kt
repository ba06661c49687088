package app.videocall

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.rendanex.video.live.chat.utility.ResultCallback

/**
 * An animator listener which receives end event only.
 */
class AnimatorEndCallbackListener(val endCallback: ResultCallback<Any?>?) : AnimatorListenerAdapter() {
    /**
     * Forwards only the end event; with a null callback the end is dropped.
     */
    override fun onAnimationEnd(animation: Animator) {
        endCallback?.onResult(null)
    }
}
