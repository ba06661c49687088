/*
 * Sets the given TextView to GONE when the animation it listens to reaches its end.
 */
package app.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.TextView

class HideViewOnEndListener(private val target: TextView) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        target.visibility = View.GONE
    }
}
