package melmevia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.R
import databinding.NoPictureFlowBinding
import app.story.exchange.StoryItemListener
import story.model.StoryModelVideo
import com.rendanex.video.live.chat.ui.widgets.onerecycler.BindingViewHolder

/**
 * Delegate for stories with no picture list. It shares the header, footer and text binding with
 * the picture variant through bindItem.
 */
class NoPictureStoryDelegate(
    block: StoryItemListener
) : StoryItemDelegate(block) {
    override val layoutId: Int
        get() = R.layout.item_story_no_picture

    override val prefetchCount: Int
        get() = 50

    /**
     * Nothing to prepare here: this layout has no inner list or snapping.
     */
    override fun setupViews(holder: BindingViewHolder<NoPictureFlowBinding>) {
    }

    override fun bind(holder: BindingViewHolder<NoPictureFlowBinding>, item: Any) =
        bindNoPicture(holder, item as StoryModelVideo)

    fun bindNoPicture(holder: BindingViewHolder<NoPictureFlowBinding>, item: StoryModelVideo) {
        super.bind(holder, item)
        holder.viewDataBinding.apply {
            bindItem(
                footer = foot,
                header = header,
                item = item,
                text = desc,
                position = holder.layoutPosition,
                headerFrame = actionContentWrap,
                topIcon = toMessage,
                videoContainer = toVideo
            )

            item.apply {
                // isPinned is cleared before playing, so the appear animation runs once per item
                // and not on every rebind.
                if (isPinned) {
                    isPinned = false
                    holder.viewDataBinding.appearAnimation.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                        addAnimatorListener(NoPictureHideListener(holder))
                    }
                }
            }
        }
    }

    override fun bind(holder: RecyclerView.ViewHolder, item: Any) = bind(holder as BindingViewHolder<NoPictureFlowBinding>, item)

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        val baseHolder = holder as BindingViewHolder<NoPictureFlowBinding>
        // Only the footer's scroll message needs clearing, because there is no pager state to
        // reset.
        baseHolder.viewDataBinding.foot.scrollMessage.clear()
    }
}
