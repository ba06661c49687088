/*
 * Binds a story row with up to two pictures. Each holder gets rounded corners on its two picture
 * views once. bind casts the item to StoryModelSwipeable, and bindPictures runs the shared bind
 * and bindItem, then loads each url into its slot with a FirstHolderClickListener carrying the
 * slot index.
 */
package melmevia

import android.view.View
import android.widget.ImageView
import image.ImageLoader
import app.click.RoundedOutlineProvider
import app.databinding.ExpandableTextBinding
import app.story.exchange.StoryItemListener
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import binder.BaseViewHolder
import story.model.StoryModelSwipeable

class PicturesTwoDelegate(block: StoryItemListener) :
    StoryItemDelegate<Any, ExpandableTextBinding>(block) {
    override fun getPageSize(): Int {
        return 50
    }

    override fun getLayoutId(): Int {
        return R.layout.item_story_pictures2
    }

    /**
     * Throws ClassCastException if the item is not a StoryModelSwipeable.
     */
    override fun bind(holder: BaseViewHolder<ExpandableTextBinding>, item: Any) {
        bindPictures(item as StoryModelSwipeable, holder)
    }

    /**
     * Called once per holder from onCreateViewHolder; one provider built with 6 dp is shared by
     * both picture views.
     */
    override fun applyRoundedOutline(holder: BaseViewHolder<ExpandableTextBinding>) {
        val viewDataBinding = holder.binding
        if (viewDataBinding != null) {
            val provider = RoundedOutlineProvider(DimensionUtils.dpToPx(6))
            val firstImage = viewDataBinding.iconOne
            firstImage.outlineProvider = provider
            firstImage.clipToOutline = true
            val secondImage = viewDataBinding.iconTwo
            secondImage.outlineProvider = provider
            secondImage.clipToOutline = true
        }
    }

    fun bindPictures(
        story: StoryModelSwipeable,
        holder: BaseViewHolder<ExpandableTextBinding>,
    ) {
        super.bind(holder, story)
        val viewDataBinding = holder.binding
        // bindItem treats headerInclude as its footer binding and footerInclude as its header
        // binding.
        val footBinding = viewDataBinding.headerInclude
        val headerBinding = viewDataBinding.footerInclude
        val desc = viewDataBinding.expandText
        val position = holder.layoutPosition
        val actionContentWrap = viewDataBinding.container
        val toMessage = viewDataBinding.iconThree
        val toVideo = viewDataBinding.iconFour
        bindItem(footBinding, headerBinding, story, desc, position, actionContentWrap, toMessage, toVideo)

        val list = story.imageUrls
        val size = list.size
        // The loop runs once per url, so slots past the list's end are left as this method found
        // them. With no urls neither slot changes, and at index 2 there is no view, so the method
        // returns.
        for (i in 0 until size) {
            var imageView: ImageView? = null
            when (i) {
                0 -> {
                    if (viewDataBinding != null) {
                        imageView = viewDataBinding.iconOne
                    }
                }

                1 -> {
                    if (viewDataBinding != null) {
                        imageView = viewDataBinding.iconTwo
                    }
                }
            }
            if (imageView == null) {
                return
            }
            if (i < size) {
                imageView.visibility = View.VISIBLE
                ImageLoader.load(imageView, list[i])
                imageView.setOnClickListener(
                    FirstHolderClickListener(this@PicturesTwoDelegate, i, holder)
                )
            } else {
                imageView.visibility = View.INVISIBLE
                imageView.setOnClickListener(null)
            }
        }
    }
}
