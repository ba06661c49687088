/*
 * Binds story image items under view type 51. Each bind loads the item's URL into the binding's
 * image view and sets a fresh ActionClickListener, built over this delegate and the holder, on the
 * item view.
 */
package app.story.list

import app.databinding.ImageItemBindingBase
import app.payment2.ActionClickListener
import com.rendanex.video.live.chat.R
import image.ImageLoader
import melmevia.StoryClickListener
import binder.BaseItemBinder
import binder.BaseViewHolder

class StoryImageDelegate(val clickListener: StoryClickListener?) :
    BaseItemBinder<StoryImageItem, ImageItemBindingBase>() {

    override fun getViewType(): Int = 51

    override fun getLayoutId() = R.layout.item_story_image2

    override fun onBindViewHolder(
        holder: BaseViewHolder<ImageItemBindingBase>,
        item: StoryImageItem
    ) {
        ImageLoader.load(holder.binding.imageView, item.url)
        holder.itemView.setOnClickListener(
            ActionClickListener(
                6,
                this,
                holder
            )
        )
    }

    /**
     * Recycling leaves the image and listener in place; the next bind replaces both.
     */
    override fun onViewRecycled(holder: BaseViewHolder<ImageItemBindingBase>) {}
}
