package melmevia

import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.utility.DimensionUtils
import app.databinding.StoryFlowBinding
import story.model.StoryModelSwipeable
import com.rendanex.video.live.chat.ui.widgets.onerecycler.BindingViewHolder

class SlideOnScrollListener(
    val item: StoryModelSwipeable,
    val holder: BindingViewHolder<StoryFlowBinding>
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // dx != 0 limits this to horizontal movement. The flag is cleared first, so the hint
        // slides off screen only once per item, over 300 ms.
        if (item.showSwipeGuide && dx != 0) {
            item.showSwipeGuide = false
            holder.viewDataBinding.bottomBar.animate()
                .translationX(DimensionUtils.screenWidth().toFloat())
                .setDuration(300)
                .start()
        }
    }
}
