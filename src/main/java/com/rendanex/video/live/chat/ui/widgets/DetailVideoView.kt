package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A container whose child clicks (each child's position with it) go to one listener.
 */
class DetailVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var onChildClick: ((child: View, position: Int) -> Unit)? = null

    companion object {
        @JvmStatic
        fun handleChildClick(view: DetailVideoView, child: View, position: Int, clicked: View?) {
            view.onChildClick?.invoke(child, position)
        }
    }
}
