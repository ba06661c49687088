/*
 * Binds a story row with a grid of up to four pictures. Each holder gets rounded corners on its
 * four picture views once. bind casts the item to StoryModelSwipeable, and bindPictures runs the
 * shared bind and bindItem before filling the picture slots from the story's image urls.
 */
package melmevia

import android.view.View
import android.widget.ImageView
import image.ImageLoader
import app.click.RoundedOutlineProvider
import app.databinding.StoryItemBinding2
import app.story.exchange.StoryItemListener
import chat.listeners.PayClickListener
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import binder.BaseViewHolder
import story.model.StoryModelSwipeable

class PicturesSixDelegate(block: StoryItemListener) :
    StoryItemDelegate<Any, StoryItemBinding2>(block) {
    override fun getPageSize(): Int {
        return 50
    }

    override fun getLayoutId(): Int {
        return R.layout.item_story_pictures_4
    }

    /**
     * Throws ClassCastException if the item is not a StoryModelSwipeable.
     */
    override fun bind(holder: BaseViewHolder<StoryItemBinding2>, item: Any) {
        bindPictures(item as StoryModelSwipeable, holder)
    }

    /**
     * Called once per holder from onCreateViewHolder; one provider built with 6 dp is shared by
     * the four picture views, and clipToOutline makes each image follow it.
     */
    override fun applyRoundedOutline(holder: BaseViewHolder<StoryItemBinding2>) {
        val viewDataBinding = holder.binding
        if (viewDataBinding != null) {
            val provider = RoundedOutlineProvider(DimensionUtils.dpToPx(6))
            val firstImage = viewDataBinding.iconLike
            firstImage.outlineProvider = provider
            firstImage.clipToOutline = true
            val secondImage = viewDataBinding.iconComment
            secondImage.outlineProvider = provider
            secondImage.clipToOutline = true
            val thirdImage = viewDataBinding.iconShare
            thirdImage.outlineProvider = provider
            thirdImage.clipToOutline = true
            val fourthImage = viewDataBinding.iconMore
            fourthImage.outlineProvider = provider
            fourthImage.clipToOutline = true
        }
    }

    fun bindPictures(
        story: StoryModelSwipeable,
        holder: BaseViewHolder<StoryItemBinding2>,
    ) {
        // Each !! below throws if the binding or that view is null.
        super.bind(holder, story)
        val viewDataBinding = holder.binding
        val footBinding = viewDataBinding?.authorInfo
        val headerBinding = viewDataBinding?.mediaInfo
        val desc = viewDataBinding?.contentText
        val position = holder.layoutPosition
        val actionContentWrap = viewDataBinding?.tagLayout
        val toMessage = viewDataBinding?.iconFav
        val toVideo = viewDataBinding?.iconAvatar
        bindItem(footBinding!!, headerBinding!!, story, desc!!, position,
            actionContentWrap!!, toMessage!!, toVideo!!)
        val list = story.imageUrls
        val size = list.size
        // Six indices are asked for but only 0 to 3 map to a view, so at index 4 the view is null
        // and the method returns.
        for (i in 0 until 6) {
            var imageView: ImageView? = null
            when (i) {
                0 -> {
                    imageView = viewDataBinding.iconLike
                }

                1 -> {
                    imageView = viewDataBinding.iconComment
                }

                2 -> {
                    imageView = viewDataBinding.iconShare
                }

                3 -> {
                    imageView = viewDataBinding.iconMore
                }
            }
            if (imageView == null) {
                return
            }
            // Example: with two urls, slots 0 and 1 load their image and get a PayClickListener
            // with their index, while slots 2 and 3 go invisible and lose any listener a recycled
            // row had.
            if (i < size) {
                imageView.visibility = View.VISIBLE
                ImageLoader.load(imageView, list[i])
                imageView.setOnClickListener(
                    PayClickListener(i, 1, this@PicturesSixDelegate, holder)
                )
            } else {
                imageView.visibility = View.INVISIBLE
                imageView.setOnClickListener(null)
            }
        }
    }
}
