/*
 * Animator listener used by fadeInText; on animation end it only calls the adapter's default.
 */
package com.rendanex.video.live.chat.module.match

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class FadeInEndListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
