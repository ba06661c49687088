/*
 * When a like animation ends, reports the row position and liked flag to the delegate's block,
 * then hides the animation view and shows the static like-on icon in its place.
 */
package melmevia

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import androidx.databinding.ViewDataBinding
import app.databinding.MessageFlowItemBinding
import com.rendanex.video.live.chat.R

class LikeAnimatorListener(
    val adapter: StoryItemDelegate<*, *>,
    val position: Int,
    val liked: Boolean,
    val binding: MessageFlowItemBinding
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        adapter.block.updateSelection(position, liked)
        binding.run {
            avatarImage.visibility = View.VISIBLE
            animationView.visibility = View.INVISIBLE
            avatarImage.setImageResource(R.drawable.ic_like_on)
        }
    }
}
