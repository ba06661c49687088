package melmevia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import app.databinding.StoryFlowBinding
import com.rendanex.video.live.chat.ui.widgets.onerecycler.BindingViewHolder

/**
 * Hides appearAnimation when its animation ends, so the view does not stay shown after playing.
 */
class HideAfterAnimationListener(val holder: BindingViewHolder<StoryFlowBinding>) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        holder.viewDataBinding.appearAnimation.visibility = View.GONE
    }
}
