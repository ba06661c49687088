/*
 * Binds a sent emoji message (CategoryItem) by loading its icon into the image view of the
 * sent-emoji layout. It mirrors the received binder except for layout and binding type.
 */
package app.chat

import binder.BaseItemBinder
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import app.databinding.ImageOnlyBinding
import image.ImageLoader
import app.chat.message.CategoryItem

/**
 * the emoji adapter of my send message
 */
class SentEmojiAdapter : BaseItemBinder<CategoryItem, ImageOnlyBinding>() {

    override fun getViewType(): Int = 0

    override fun getLayoutId(): Int = R.layout.video_sent_emoji_item_view
    override fun bind(holder: BaseViewHolder<ImageOnlyBinding>, item: CategoryItem) {
        super.bind(holder, item)
        holder.binding?.let {
            ImageLoader.load(it.imageView, item.icon)
        }
    }
}
