/*
 * Drives the chat list from an integer animation. On each frame, the content layout's bottom
 * padding is set to the animated value while the other three paddings stay fixed. The recycler
 * view is then scrolled by that same value.
 */
package app.callbacks

import android.animation.ValueAnimator
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment
import app.databinding.ChatBinding

class MessageScrollAnimatorListener(
    val fragment: MiMessageUserFragment,
    val paddingLeft: Int,
    val paddingTop: Int,
    val paddingRight: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator?) {
        // The cast throws if the animator is null or does not produce Int values.
        val current = animation?.animatedValue as Int
        val bin = fragment.binding as ChatBinding
        fragment.contentLayout.setPadding(paddingLeft, paddingTop, paddingRight, current)
        bin.recycleView.scrollBy(0, current)
    }
}
