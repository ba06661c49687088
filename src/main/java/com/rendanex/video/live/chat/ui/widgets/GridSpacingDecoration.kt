/*
 * Computes per-item offsets for a grid of spanCount columns so that every column gap equals
 * spacing, mirrored when isRtl() is true. With includeEdge, the outer left and right edges also
 * get spacing, the first row gets a top edgeSpacing and every item gets a bottom edgeSpacing.
 * Without it, only rows after the first get a top edgeSpacing.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.utility.DimensionUtils

class GridSpacingDecoration(val spanCount:Int,
                            val spacing:Int,
                            val edgeSpacing:Int,
                            val includeEdge:Boolean):RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // offsets only, nothing is drawn
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val column = position % spanCount // item column
        if(includeEdge){
            if(DimensionUtils.isRtl()) {
                outRect.right = spacing - column * spacing / spanCount
                outRect.left = ((column + 1) * spacing) / spanCount // (column + 1) * ((1f / Span Count) * spacing)
            }else{
                // Integer arithmetic runs left to right; with spanCount 3 and spacing 30, the
                // columns get left/right 30/10, 20/20 and 10/30, so every gap is 30.
                outRect.left = spacing - column * spacing / spanCount
                outRect.right = ((column + 1) * spacing) / spanCount
            }
            if(position < spanCount){
                outRect.top = edgeSpacing
            }
            outRect.bottom = edgeSpacing
        }else{
            if(DimensionUtils.isRtl()){
                outRect.right = (column * spacing) / spanCount
                outRect.left = spacing - (column + 1) * spacing / spanCount
            }else {
                // The same example without edges gives 0/20, 10/10 and 20/0.
                outRect.left = (column * spacing) / spanCount
                outRect.right = spacing - (column + 1) * spacing / spanCount
            }
            if(position >= spanCount){
                outRect.top = edgeSpacing
            }
        }
    }
}
