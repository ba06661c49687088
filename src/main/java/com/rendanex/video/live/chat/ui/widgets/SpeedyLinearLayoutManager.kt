/*
 * A vertical LinearLayoutManager whose smooth scrolls run at a fixed time per inch, set by its own
 * LinearSmoothScroller.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedyLinearLayoutManager : LinearLayoutManager {

    /**
     * Instances created in code lay out vertically and are not reversed.
     */
    constructor(context: Context) : super(context, RecyclerView.VERTICAL, false)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller: RecyclerView.SmoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
                // Delegating lets the scroller learn which way the target lies from this manager's
                // orientation.
                return this@SpeedyLinearLayoutManager.computeScrollVectorForPosition(targetPosition)
            }

            //This controls the speed of the smooth scrolling
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Dividing 300 ms per inch by dots per inch gives ms per pixel: at 480 dpi that is
                // 0.625, so 1000 px takes about 625 ms.
                return 300f / displayMetrics.densityDpi
            }
        }
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }

}
