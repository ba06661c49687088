/*
 * Animator listener whose onAnimationEnd defers to AnimatorListenerAdapter and adds no behavior of
 * its own.
 */
package com.rendanex.video.live.chat.module.match

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class FadeOutEndListener : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }
}
