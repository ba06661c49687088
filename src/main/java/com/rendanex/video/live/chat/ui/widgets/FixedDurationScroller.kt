/*
 * A Scroller whose two startScroll overloads both use the stored duration, ignoring any duration a
 * caller passes; the field defaults to 400 but the constructor argument replaces it.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.widget.Scroller

class FixedDurationScroller(context: Context, duration:Int) : Scroller(context) {

    @JvmField var duration = 400

    init {
        this.duration = duration
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, this.duration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, this.duration)
    }

}
