/*
 * Sets horizontal offsets so that adjacent RecyclerView items are spacing apart while the outer
 * edges get none, mirroring left and right when DimensionUtils.isRtl() is true. Each gap is split
 * in half between the two neighbours.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.utility.DimensionUtils

class EdgeSpacingDecoration(val spacing:Int): RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter
        // Requires an adapter. With one item this is 0, and the first branch (position 0) wins.
        val itemCount = adapter!!.itemCount - 1

        if(DimensionUtils.isRtl()) {
            when (position) {
                0 -> {
                    outRect.right = 0
                    outRect.left = spacing / 2
                }
                itemCount -> {
                    outRect.left = 0
                    outRect.right = spacing / 2
                }
                else -> {
                    outRect.right = spacing / 2
                    outRect.left = spacing / 2
                }
            }
        }else{
            // With spacing 20, left to right: the first item gets left 0 and right 10, middle
            // items 10 and 10, and the last item 10 and 0, so neighbours are 20 apart.
            when (position) {
                0 -> {
                    outRect.left = 0
                    outRect.right = spacing / 2
                }
                itemCount -> {
                    outRect.left = spacing / 2
                    outRect.right = 0
                }
                else -> {
                    outRect.left = spacing / 2
                    outRect.right = spacing / 2
                }
            }
        }

    }
}
