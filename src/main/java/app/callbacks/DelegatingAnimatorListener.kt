/*
 * Wraps a DelayedRetryAnimatorListener so one animation also drives a tip view. The view is made
 * visible as the animation starts, and start, end and cancel events are each forwarded to the
 * wrapped listener after the adapter's own handling.
 */
package app.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

class DelegatingAnimatorListener(
    private val tipView: TextView,
    private val retryListener: DelayedRetryAnimatorListener
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animator: Animator) {
        super.onAnimationStart(animator)
        // Visibility is set here because the wrapped listener itself acts only on end and cancel.
        tipView.visibility = View.VISIBLE
        retryListener.onAnimationStart(animator)
    }

    override fun onAnimationEnd(animator: Animator) {
        super.onAnimationEnd(animator)
        retryListener.onAnimationEnd(animator)
    }

    override fun onAnimationCancel(animator: Animator) {
        super.onAnimationCancel(animator)
        retryListener.onAnimationCancel(animator)
    }
}
