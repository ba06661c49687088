/*
 * Finishes one message switch. When the entering row's slide ends, it snaps both rows to their
 * rest positions, parking the exiting row offsetPx below, and posts the view's runnable on its
 * handler to start the next switch after 5000 ms.
 */
package com.rendanex.video.live.chat.module.story.flow.item

import android.animation.Animator
import android.animation.Animator.AnimatorListener
import android.os.Handler
import android.view.View

class SlideEndListener(private val enterView: View, private val exitView: View, private val scrollView: MessageWithScrollView) : AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        enterView.translationY = 0f
        exitView.translationY = scrollView.offsetPx
        val handler: Handler = scrollView.myHandler
        handler.postDelayed(scrollView.myRunnable!!, 5000)
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}

}
