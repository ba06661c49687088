/*
 * Scroll listener for one picture row that slides the swipe guide bar away the first time the
 * picture list moves sideways.
 */
package melmevia

import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.utility.DimensionUtils
import app.databinding.StoryFlowBinding
import story.model.StoryModelSwipeable
import binder.BaseViewHolder

class SlideOnScrollListener(
    val item: StoryModelSwipeable,
    val holder: BaseViewHolder<StoryFlowBinding>
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Clearing showSwipeGuide makes this fire once per item and makes the next bindPictures
        // hide the bar; the bar slides right by a full screen width over 300 ms.
        if (item.showSwipeGuide && dx != 0) {
            item.showSwipeGuide = false
            holder.binding.bottomBar.animate()
                .translationX(DimensionUtils.screenWidth().toFloat())
                .setDuration(300)
                .start()
        }
    }
}
