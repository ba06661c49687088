package melmevia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import databinding.NoPictureFlowBinding
import com.rendanex.video.live.chat.ui.widgets.onerecycler.BindingViewHolder

/**
 * Works like HideAfterAnimationListener but is typed for NoPictureFlowBinding. It hides
 * appearAnimation when the animation ends.
 */
class NoPictureHideListener(val holder: BindingViewHolder<NoPictureFlowBinding>) :
    AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            holder.viewDataBinding.appearAnimation.visibility = View.GONE
        }
}
