/*
 * Maps progress t to 0.5·((2t−1)³+1): 0→0, 0.25→0.4375, 0.5→0.5, 1→1, flattest at the midpoint.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.view.animation.Interpolator

class EaseOutCubicInterpolator: Interpolator {

    override fun getInterpolation(input: Float): Float {
        var input = input
        input = input * 2 - 1f
        return 0.5f * (input * input * input + 1)
    }
}
