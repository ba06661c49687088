package melmevia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.databinding.BaseStoryItemBinding
import binder.BaseViewHolder

/**
 * Works like HideAfterAnimationListener but is typed for NoPictureFlowBinding. It hides
 * appearAnimation when the animation ends.
 */
class NoPictureHideListener(val holder: BaseViewHolder<BaseStoryItemBinding>) :
    AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            holder.binding.sendLottie.visibility = View.GONE
        }
}
