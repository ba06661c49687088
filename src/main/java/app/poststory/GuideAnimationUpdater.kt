/*
 * Drives the footer's guide view height from an animator. On each frame it writes the animated Int
 * into the shared constraint set and reapplies that set to the owner's footer layout.
 */
package app.poststory

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintSet
import com.rendanex.video.live.chat.R

class GuideAnimationUpdater(
    val constraintSet: ConstraintSet,
    val owner: PostStoryFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        constraintSet.constrainHeight(R.id.guide_state, animation.animatedValue as Int)
        // binding must be non-null for every frame.
        constraintSet.applyTo(owner.binding!!.footerLayout)
    }
}
