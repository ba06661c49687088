/*
 * Gives a three-column grid equal horizontal gaps and puts vertical spacing above every row except
 * the first.
 */
package app.poststory

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class GridSpacingDecoration(val verticalSpacing: Int, val horizontalSpacing: Int) : RecyclerView.ItemDecoration() {

    val spanCount = 3

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val pos = parent.getChildAdapterPosition(view)
        val column = pos % spanCount
        if (pos >= spanCount) {
            outRect.top = verticalSpacing
        }
        // Splitting the gap by column keeps every cell the same width: with a spacing of 30,
        // columns 0, 1 and 2 get left 0, 10, 20 and right 20, 10, 0.
        outRect.left = column * horizontalSpacing / spanCount
        outRect.right = horizontalSpacing - (column + 1) * horizontalSpacing / spanCount
    }
}
