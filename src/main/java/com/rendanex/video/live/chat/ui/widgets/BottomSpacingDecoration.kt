/*
 * Adds bottomSpacing below only the last item, found by comparing the view's layout position with
 * state.itemCount - 1; every other item keeps the offsets RecyclerView passed in.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BottomSpacingDecoration(val bottomSpacing: Int) : RecyclerView.ItemDecoration() {


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val statePos = state.itemCount -1
        val childAtPos = parent.getChildLayoutPosition(view)

        if(childAtPos == statePos){
            outRect.bottom = bottomSpacing
        }

    }
}
