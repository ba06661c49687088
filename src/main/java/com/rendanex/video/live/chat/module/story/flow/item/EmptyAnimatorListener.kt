/*
 * An AnimatorListener whose four callbacks all do nothing, used where a listener must be set but
 * no reaction is wanted.
 */
package com.rendanex.video.live.chat.module.story.flow.item

import android.animation.Animator
import android.animation.Animator.AnimatorListener

class EmptyAnimatorListener : AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {}
    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
