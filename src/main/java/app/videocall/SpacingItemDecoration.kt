/*
 * Item decoration that gives every item horizontalSpacing on the left and right, and
 * verticalSpacing on top except at adapter position 0.
 */
package app.videocall

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    val horizontalSpacing: Int,
    val verticalSpacing: Int
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val itemPosition: Int = parent.getChildAdapterPosition(view)
        outRect.right = horizontalSpacing
        outRect.left = horizontalSpacing
        // Only adapter position 0 gets no top gap; an item with no position (NO_POSITION, -1)
        // still gets verticalSpacing.
        if (itemPosition == 0) {
            outRect.top = 0
        } else {
            outRect.top = verticalSpacing
        }
    }
}
