/*
 * Routes ValueAnimator frame updates to one of several UI targets, chosen by the integer type
 * given at construction. Each branch casts target to the class that branch expects, reads
 * animatedValue and writes it to a translation, a position or a progress view.
 */
package discover.ui

import android.animation.ValueAnimator
import android.view.View
import app.videocall.BaseCallbackFragment
import com.rendanex.video.live.chat.module.match.MatchConnectFragment
import com.rendanex.video.live.chat.ui.widgets.recorder.VoiceLineReplayView

class AnimatorUpdateHandler(
    val target: Any,
    val type: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // type fixes both the cast of target and the type of animatedValue: 0, 2 and 3 expect a
        // Float and 1 expects an Int, so a mismatched pair throws ClassCastException on the first
        // frame. Any other type value falls to the VoiceLineReplayView branch.
        when (type) {
            0 -> { // DiscoveryFragment
                val fragment = target as DiscoveryFragment
                val value = animation.animatedValue as Float
                fragment.binding!!.overlayFrame.translationX = value
            }
            1 -> { // MatchSuccessFragment
                val view = target as View
                view.y = (animation.animatedValue as Int).toFloat()
            }
            2 -> { // BaseCallbackFragment
                val fragment = target as BaseCallbackFragment
                if (fragment.binding != null) {
                    val value = animation.animatedValue as Float
                    fragment.binding!!.progress.setProgress(value)
                }
            }
            3 -> { // MatchConnectFragment
                val fragment = target as MatchConnectFragment
                val value = animation.animatedValue as Float
                fragment.binding!!.progressView.setProgress(value)
            }
            else -> { // VoiceLineReplayView
                val view = target as VoiceLineReplayView
                VoiceLineReplayView.onReplayAnimationUpdate(view, animation)
            }
        }
    }
}
