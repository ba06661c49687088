package app.poststory

import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintSet
import com.rendanex.video.live.chat.R
import app.databinding.ChatRoomBinding

class GuideAnimationUpdater(
    val constraintSet: ConstraintSet,
    val owner: PostStoryFragment
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val i: Int = PostStoryFragment.DEFAULT_INDEX
        // animatedValue must be an Int, so the animator has to produce Int values.
        constraintSet.constrainHeight(R.id.guide_state, (animation.animatedValue as Int).toInt())
        // binding must be non-null and a ChatRoomBinding for every frame.
        constraintSet.applyTo((owner.binding!! as ChatRoomBinding).footerLayout)
    }
}
