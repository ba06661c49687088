/*
 * Sets the holder's animationView to GONE when the animator it listens to ends;
 * NoPictureStoryDelegate attaches it right after starting that one-time animation.
 */
package melmevia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.databinding.StoryItemBinding4
import binder.BaseViewHolder

class NoPictureHideListener(val holder: BaseViewHolder<StoryItemBinding4>) :
    AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            holder.binding.animationView.visibility = View.GONE
        }
}
