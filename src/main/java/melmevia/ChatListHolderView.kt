/*
 * Binds a one-picture story row. The base delegate binds the shared parts, bindItem fills the info
 * and action views, the first image url loads into avatarImage, and recycling clears the scrolling
 * message.
 */
package melmevia

import app.databinding.FeedCardBinding
import app.story.exchange.StoryItemListener
import binder.BaseViewHolder
import chat.listeners.MultiActionClickListener
import com.rendanex.video.live.chat.R
import image.ImageLoader
import story.model.StoryModelSingleImage

/**
 * Delegate for stories with one picture: the shared header and footer, and the picture, which opens
 * the image preview of the row.
 */
class ChatListHolderView(block: StoryItemListener) : StoryItemDelegate<Any, FeedCardBinding>(block) {
    override fun getPageSize(): Int = 50

    override fun getLayoutId(): Int = R.layout.item_story_picture

    override fun bind(holder: BaseViewHolder<FeedCardBinding>, item: Any) {
        // The item must be a StoryModelSingleImage; any other type fails this cast.
        val story = item as StoryModelSingleImage
        super.bind(holder, story)
        holder.binding.apply {
            bindItem(infoBinding, actionBinding, story, expandText, holder.layoutPosition, actionView, iconImage, coverImage)
            ImageLoader.load(avatarImage, story.getFirstImageUrl())
            // A new listener with case 10 is set on every bind and carries this holder.
            avatarImage.setOnClickListener(MultiActionClickListener(10, this@ChatListHolderView, holder))
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<FeedCardBinding>) {
        holder.binding.infoBinding.scrollMessage.clear()
    }
}
