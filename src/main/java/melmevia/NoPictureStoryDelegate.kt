/*
 * Binds a video story row. The base bind and bindItem fill the shared fields, then the cover image
 * is loaded and given a click handler. A pinned item plays a one-time animation that hides itself
 * when it ends. Recycling clears the left include's scrolling message.
 */
package melmevia

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.R
import app.databinding.StoryItemBinding4
import app.payment2.ClickHandler
import image.ImageLoader
import app.story.exchange.StoryItemListener
import story.model.StoryModelVideo
import binder.BaseViewHolder

/**
 * Delegate for video stories (no picture list): the shared header, footer and text through
 * bindItem, and the video's cover, which opens the video preview of the row.
 */
class NoPictureStoryDelegate(
    block: StoryItemListener
) : StoryItemDelegate<Any, StoryItemBinding4>(block) {
    override fun getLayoutId(): Int = R.layout.item_story_video

    override fun getPageSize(): Int = 50

    override fun applyRoundedOutline(holder: BaseViewHolder<StoryItemBinding4>) {
    }

    override fun bind(holder: BaseViewHolder<StoryItemBinding4>, item: Any) =
        bindNoPicture(holder, item as StoryModelVideo)

    fun bindNoPicture(holder: BaseViewHolder<StoryItemBinding4>, item: StoryModelVideo) {
        super.bind(holder, item)
        holder.binding.apply {
            bindItem(
                leftInclude,
                rightInclude,
                item,
                descriptionText,
                holder.layoutPosition,
                rootFrame,
                badgeImage,
                extraFrame
            )
            ImageLoader.load(coverImage, item.coverUrl)
            coverImage.setOnClickListener(ClickHandler(6, this@NoPictureStoryDelegate, holder))

            item.apply {
                // isPinned is cleared before the animation plays, so it runs only on the first
                // bind of a pinned item, not again when the row is rebound or scrolled back into
                // view.
                if (isPinned) {
                    isPinned = false
                    holder.binding.animationView.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                        addAnimatorListener(NoPictureHideListener(holder))
                    }
                }
            }
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<StoryItemBinding4>) {
        val baseHolder = holder
        // Clearing the scrolling message here keeps a recycled holder from carrying the previous
        // item's message into its next bind.
        baseHolder.binding.leftInclude.scrollMessage.clear()
    }
}
