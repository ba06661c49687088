package app.videocall

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class EmptyAnimatorListener : AnimatorListenerAdapter() {
    /**
     * A placeholder listener; ending an animation triggers no follow-up.
     */
    override fun onAnimationEnd(animation: Animator) {
        // Nothing to do once the animation has ended.
    }
}
