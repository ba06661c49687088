/*
 * Hides a container when the animation driven through the binding root's animator ends.
 */
package app.callbacks

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.ViewGroup
import app.databinding.TitleOnlyBinding

class HideGroupOnEndListener(
    private val container: ViewGroup,
    private val binding: TitleOnlyBinding
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        container.visibility = View.GONE
        // Detaching itself keeps later animations on the same root from hiding the container
        // again.
        binding.root.animate().setListener(null)
    }
}
