/*
 * Item decoration that puts topSpacing pixels above every item except the one at layout position
 * 0, so the list starts flush and the later items are evenly spaced.
 */
package app.story

import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R

class StoryDividerDecoration(val topSpacing: Int) : RecyclerView.ItemDecoration() {

    init {
        val paint = Paint()
        paint.color = MiApp.instance.resources.getColor(R.color.story_divider)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The position is the layout position, so the first visible slot is skipped even while
        // adapter changes are still pending.
        if (parent.getChildLayoutPosition(view) != 0) {
            outRect.top = topSpacing
        }
    }

}
