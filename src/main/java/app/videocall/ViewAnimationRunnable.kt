/*
 * Applies one of several view changes, picked by actionType. Type 0 shows the view and animates an
 * int from twice its top down to its top over 300 ms, with deceleration, passing each value to
 * AnimatorUpdateHandler(targetView, 1). Every other type makes the parent's background transparent
 * and sets the parent's bottom-sheet peek height to the screen's real height.
 */
package app.videocall

import android.animation.ValueAnimator
import android.graphics.Color
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.rendanex.video.live.chat.utility.UIHelper
import discover.ui.AnimatorUpdateHandler

class ViewAnimationRunnable(val actionType: Int, val targetView: View) : Runnable {

    override fun run() {

        when(actionType) {

            0 -> {
                targetView.visibility = View.VISIBLE

                // A view whose top is 200 gives values from 400 down to 200.
                val animator = ValueAnimator.ofInt(targetView.top * 2, targetView.top)
                animator.addUpdateListener(AnimatorUpdateHandler(targetView, 1))
                animator.addListener(EmptyAnimatorListener())
                animator.duration = 300L
                animator.interpolator = DecelerateInterpolator()

                animator.start()
            }

            1 -> {

                // The parent must be a View laid out in a CoordinatorLayout, or the casts throw.
                // If there is no behavior, the peek height is left unchanged.
                val layoutParams = targetView.parent as View

                layoutParams.setBackgroundColor(Color.TRANSPARENT)
                val coordinatorLayoutParams = layoutParams.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = coordinatorLayoutParams.behavior as BottomSheetBehavior<*>?
                behavior?.setPeekHeight(UIHelper.getScreenRealHeight())

            }

            2 -> {

                val layoutParams = targetView.parent as View
                layoutParams.setBackgroundColor(Color.TRANSPARENT)
                val coordinatorLayoutParams = layoutParams.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = coordinatorLayoutParams.behavior as BottomSheetBehavior<*>?
                behavior?.setPeekHeight(UIHelper.getScreenRealHeight())

            }

            3 -> {

                val layoutParams = targetView.parent as View
                layoutParams.setBackgroundColor(Color.TRANSPARENT)
                val coordinatorLayoutParams = layoutParams.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = coordinatorLayoutParams.behavior as BottomSheetBehavior<*>?
                behavior?.setPeekHeight(UIHelper.getScreenRealHeight())

            }

            else -> {
                // Any type not listed above lands here and does the same as types 1 to 3.
                val layoutParams = targetView.parent as View
                layoutParams.setBackgroundColor(Color.TRANSPARENT)
                val coordinatorLayoutParams = layoutParams.layoutParams as CoordinatorLayout.LayoutParams
                val behavior = coordinatorLayoutParams.behavior as BottomSheetBehavior<*>?
                behavior?.setPeekHeight(UIHelper.getScreenRealHeight())

            }

        }

    }
}
