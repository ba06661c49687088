/*
 * Binds a story that has no pictures. The base delegate binds the shared parts first, then
 * bindItem fills the footer, header, text and action views. Recycling a holder clears the footer's
 * scrolling messages.
 */
package melmevia

import app.databinding.BaseStoryItemBinding
import app.story.exchange.StoryItemListener
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import story.model.StoryModel

/**
 * Delegate for stories with text only: the shared header, text and footer.
 */
class TextOnlyStoryDelegate(block: StoryItemListener) : StoryItemDelegate<Any, BaseStoryItemBinding>(block) {
    override fun getPageSize(): Int = 50

    override fun getLayoutId(): Int = R.layout.item_story_no_picture

    override fun bind(holder: BaseViewHolder<BaseStoryItemBinding>, item: Any) {
        // Any item that is not a StoryModel fails here with a ClassCastException.
        val story = item as StoryModel
        super.bind(holder, story)
        holder.binding.apply {
            bindItem(storyFoot, storyHeader, story, desc, holder.layoutPosition, actionContentWrap, toMessage, toVideo)
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<BaseStoryItemBinding>) {
        holder.binding.storyFoot.scrollMessage.clear()
    }
}
