package melmevia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.R
import app.databinding.BaseStoryItemBinding
import app.story.exchange.StoryItemListener
import story.model.StoryModelVideo
import binder.BaseViewHolder

/**
 * Delegate for stories with no picture list. It shares the header, footer and text binding with
 * the picture variant through bindItem.
 */
class NoPictureStoryDelegate(
    block: StoryItemListener
) : StoryItemDelegate<Any, BaseStoryItemBinding>(block) {
    override fun getLayoutId(): Int = R.layout.item_story_no_picture

    override fun getPageSize(): Int = 50

    /**
     * Nothing to prepare here: this layout has no inner list or snapping.
     */
    override fun applyRoundedOutline(holder: BaseViewHolder<BaseStoryItemBinding>) {
    }

    override fun bind(holder: BaseViewHolder<BaseStoryItemBinding>, item: Any) =
        bindNoPicture(holder, item as StoryModelVideo)

    fun bindNoPicture(holder: BaseViewHolder<BaseStoryItemBinding>, item: StoryModelVideo) {
        super.bind(holder, item)
        holder.binding.apply {
            bindItem(
                storyFoot,
                storyHeader,
                item,
                desc,
                holder.layoutPosition,
                actionContentWrap,
                toMessage,
                toVideo
            )

            item.apply {
                // isPinned is cleared before playing, so the appear animation runs once per item
                // and not on every rebind.
                if (isPinned) {
                    isPinned = false
                    holder.binding.sendLottie.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                        addAnimatorListener(NoPictureHideListener(holder))
                    }
                }
            }
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<BaseStoryItemBinding>) {
        val baseHolder = holder
        // Only the footer's scroll message needs clearing, because there is no pager state to
        // reset.
        baseHolder.binding.storyFoot.scrollMessage.clear()
    }
}
