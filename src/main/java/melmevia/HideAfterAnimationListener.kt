/*
 * Hides the holder's appearAnimation view with GONE when the animator it is attached to ends;
 * StoryPicturesDelegate attaches it right after starting that animation.
 */
package melmevia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.databinding.StoryFlowBinding
import binder.BaseViewHolder

class HideAfterAnimationListener(val holder: BaseViewHolder<StoryFlowBinding>) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        holder.binding.appearAnimation.visibility = View.GONE
    }
}
