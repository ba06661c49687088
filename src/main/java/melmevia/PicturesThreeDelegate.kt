/*
 * Binds a story row with up to three pictures side by side. Each holder gets rounded corners on
 * its three picture views once. bind casts the item to StoryModelSwipeable, and bindPictures runs
 * the shared bind and bindItem before filling the slots from the story's image urls. Recycling a
 * row clears its scrolling message view.
 */
package melmevia

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import image.ImageLoader
import app.click.RoundedOutlineProvider
import app.databinding.StoryDetailLayout
import app.story.exchange.StoryItemListener
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import binder.BaseViewHolder
import story.model.StoryModelSwipeable

class PicturesThreeDelegate(block: StoryItemListener) :
    StoryItemDelegate<Any, StoryDetailLayout>(block) {
    override fun getPageSize(): Int {
        return 50
    }

    override fun getLayoutId(): Int {
        return R.layout.item_story_pictures3
    }

    /**
     * Throws ClassCastException if the item is not a StoryModelSwipeable.
     */
    override fun bind(holder: BaseViewHolder<StoryDetailLayout>, item: Any) {
        bindPictures(item as StoryModelSwipeable, holder)
    }

    /**
     * Clears the footer's scrolling messages when the row is recycled, before bindItem may fill
     * them again for another story.
     */
    override fun onViewRecycled(holder: BaseViewHolder<StoryDetailLayout>) {
        val viewDataBinding = holder.binding
        viewDataBinding.footBinding.scrollMessage.clear()
    }

    /**
     * Called once per holder from onCreateViewHolder; one provider built with 6 dp is shared by
     * the three picture views.
     */
    override fun applyRoundedOutline(holder: BaseViewHolder<StoryDetailLayout>) {
        val viewDataBinding = holder.binding
        if (viewDataBinding != null) {
            val provider = RoundedOutlineProvider(DimensionUtils.dpToPx( 6))
            val firstImage = viewDataBinding.iconOne
            firstImage.outlineProvider = provider
            firstImage.clipToOutline = true
            val secondImage = viewDataBinding.iconTwo
            secondImage.outlineProvider = provider
            secondImage.clipToOutline = true
            val thirdImage = viewDataBinding.iconThree
            thirdImage.outlineProvider = provider
            thirdImage.clipToOutline = true
        }
    }

    fun bindPictures(
        story: StoryModelSwipeable,
        holder: BaseViewHolder<StoryDetailLayout>,
    ) {
        super.bind(holder, story)
        val viewDataBinding = holder.binding
        val footBinding = viewDataBinding.footBinding
        val headerBinding = viewDataBinding.headerBinding
        val desc = viewDataBinding.desc
        val position = holder.layoutPosition
        val actionContentWrap = viewDataBinding.actionContentWrap
        val toMessage = viewDataBinding.toMessage
        val toVideo = viewDataBinding.toVideo
        bindItem(footBinding, headerBinding, story, desc, position, actionContentWrap, toMessage, toVideo)
        val list = story.imageUrls
        val size = list.size
        // Indices 0 to 2 each map to one picture view, so urls past the third are not shown.
        for (i in 0..2) {
            var imageView: ImageView? = null
            when (i) {
                0 -> {
                    imageView = viewDataBinding?.iconOne
                }

                1 -> {
                    imageView = viewDataBinding?.iconTwo
                }

                2 -> {
                    imageView = viewDataBinding?.iconThree
                }
            }
            if (imageView == null) {
                return
            }
            // Example: with one url, slot 0 loads it and gets a SecondHolderClickListener with
            // index 0, while slots 1 and 2 go invisible and drop any listener left from a recycled
            // row; invisible keeps their space in the layout.
            if (i < size) {
                imageView.visibility = View.VISIBLE
                ImageLoader.load(imageView, list[i])
                imageView.setOnClickListener(
                    SecondHolderClickListener(this@PicturesThreeDelegate, i, holder)
                )
            } else {
                imageView.visibility = View.INVISIBLE
                imageView.setOnClickListener(null)
            }
        }
    }
}
