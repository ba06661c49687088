/*
 * Gives every RecyclerView item a bottom offset of spacing pixels; the branch for position 0
 * assigns that same value again, so the first item is spaced like the rest.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomEdgeDecoration(val spacing:Int): RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.bottom = spacing
        val parentPos = parent.getChildPosition(view)
        when(parentPos){
            0 -> {
                outRect.bottom = spacing
            }
        }
    }
}
