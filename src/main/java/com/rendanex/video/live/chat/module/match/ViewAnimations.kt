/*
 * Fades views: fadeOutAndHide takes alpha to 0 over 500 ms and then sets GONE, skipping null or
 * already-gone views; fadeInText sets the text and fades the view from 0 to 1 over 1000 ms.
 */
package com.rendanex.video.live.chat.module.match

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

object ViewAnimations {

    @JvmStatic
    fun fadeOutAndHide(view: View?) {
        if (view == null) {
            return
        }
        if (view.visibility == View.GONE) {
            return
        }
        view.animate().cancel()
        view.animate().alpha(0f).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.visibility = View.GONE
            }
        })
                .setDuration(500L).start()
    }

    @JvmStatic
    fun fadeInText(view: TextView?, info: String?) {
        if (view == null) {
            return
        }
        view.animate().cancel()
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.text = info
        // Setting a listener here replaces the hiding listener that fadeOutAndHide left on the
        // same view animator, so the view stays visible when this fade ends.
        view.animate().alpha(1f)
                .setListener(FadeInEndListener())
                .setDuration(1000L).start()
    }


}
