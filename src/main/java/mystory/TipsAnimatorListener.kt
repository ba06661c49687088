package mystory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.rendanex.video.live.chat.module.story.my.MyStoryFragment

/**
 * When the posted-story tip has slid in, it stays for two seconds and then hides.
 */
class TipsAnimatorListener(private val fragment: MyStoryFragment) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        fragment.binding?.rootLayout?.postDelayed({ fragment.binding?.rootLayout?.visibility = View.GONE }, 2000)
    }
}
