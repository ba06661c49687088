package app.videocall

import android.animation.ValueAnimator
import com.rendanex.video.live.chat.ui.widgets.animtebtn.BasicButtonLinearLayout

/**
 * One listener class serves several animators, and kind decides how target is cast. Kind 0 expects
 * a MatchSuccessFragment with a Float value, and any other kind expects a BasicButtonLinearLayout. A
 * mismatched pair throws ClassCastException.
 */
class AnimatorUpdateDispatcher(
    val target: Any,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (kind) {
            0 -> {
                val fragment = target as MatchSuccessFragment
                val progress = animator.animatedValue as Float
                fragment.binding?.progressView?.setProgress(progress)
            }
            else -> {
                BasicButtonLinearLayout.onAnimatorUpdate(target as BasicButtonLinearLayout, animator)
            }
        }
    }
}
