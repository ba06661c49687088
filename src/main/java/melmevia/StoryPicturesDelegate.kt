/*
 * Binds a story row that pages sideways through its pictures. applyRoundedOutline sets up the
 * holder: a clipped loading frame, a horizontal list with its own adapter, and a snap helper that
 * writes the current index into emptyText and its tag. bindPictures fills that adapter from the
 * item's URLs and swaps in a fresh SlideOnScrollListener tracked through flowList.tag.
 * onViewRecycled returns the list to its first picture and clears the counter state.
 */
package melmevia

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import app.databinding.StoryFlowBinding
import com.drakeet.multitype.MultiTypeAdapter
import app.click.RoundedOutlineProvider
import app.story.exchange.StoryItemListener
import app.story.list.StoryImageDelegate
import app.story.list.StoryImageItem
import story.model.StoryModelSwipeable
import binder.BaseViewHolder

class StoryPicturesDelegate(
    block: StoryItemListener
) : StoryItemDelegate<Any, StoryFlowBinding>(block) {

    override fun getLayoutId(): Int = R.layout.item_story_pictures_6

    override fun getPageSize(): Int = 50

    override fun applyRoundedOutline(holder: BaseViewHolder<StoryFlowBinding>){
        holder.binding?.let { binding ->
            binding.loadingFrame.apply {
                outlineProvider = RoundedOutlineProvider(DimensionUtils.dp(16))
                clipToOutline = true
            }
            val layoutManager = LinearLayoutManager(holder.itemView.context, LinearLayoutManager.HORIZONTAL, false)
            binding.flowList.apply {
                this.layoutManager = layoutManager
                adapter = PictureListAdapter(object : StoryClickListener{
                    override fun onPositionClick(position: Int) {
                        // layoutPosition is read when the click happens, so it gives the row's
                        // position at that moment rather than when the adapter was built.
                        block.onRangeChanged(position, holder.layoutPosition)
                    }
                })
            }
        }

        // Keeps the "current/total" counter in step with the page the list snaps to
        object : PagerSnapHelper() {
            override fun findTargetSnapPosition(
                layoutManager: RecyclerView.LayoutManager,
                velocityX: Int,
                velocityY: Int
            ): Int {
                val position = super.findTargetSnapPosition(layoutManager, velocityX, velocityY)
                holder.binding?.emptyText?.apply {
                    // Stores this row's snapped index so its bindPictures can read it.
                    tag = position
                    text = buildString {
                        // Converts the zero-based snap index to one-based: snapping to index 2 of
                        // five pictures shows 3/5.
                        append(position+1).append("/")
                        // The total is read from the adapter at snap time and falls back to 0 if
                        // the list has no PictureListAdapter.
                        append((holder.binding?.flowList?.adapter as? PictureListAdapter)?.items?.size ?: 0)
                    }
                }
                return position
            }
        }.attachToRecyclerView(holder.binding?.flowList)
    }

    override fun bind(holder: BaseViewHolder<StoryFlowBinding>, item: Any) =
        bindPictures(item as StoryModelSwipeable, holder)

    inner class PictureListAdapter(block: StoryClickListener) : MultiTypeAdapter(ArrayList()) {
        init {
            register(StoryImageItem::class.java, StoryImageDelegate(block))
        }
    }

    fun bindPictures(item: StoryModelSwipeable, holder: BaseViewHolder<StoryFlowBinding>) {
        super.bind(holder, item)

        holder.binding.apply{
            bindItem(
                headerBinding,
                footerBinding,
                item,
                expandText,
                holder.layoutPosition,
                headerFrame,
                topIcon,
                overlayFrame
            )

            val imageItems = ArrayList<Any>().apply {
                item.imageUrls.forEach { url ->
                    add(StoryImageItem(url))
                }
            }
            val pictureAdapter = flowList.adapter as? PictureListAdapter
            // The list is replaced wholesale, so a full data set change is signalled rather than
            // item-level updates.
            pictureAdapter?.items = imageItems
            pictureAdapter?.notifyDataSetChanged()
            bottomBar.visibility = if (item.showSwipeGuide) View.VISIBLE else View.GONE
            (flowList.tag as? RecyclerView.OnScrollListener)?.let { flowList.removeOnScrollListener(it) }
            val slideListener = SlideOnScrollListener(item, holder)
            flowList.tag = slideListener
            flowList.addOnScrollListener(slideListener)

            item.apply {
                // isPinned is consumed here, so the appear animation plays only on the first bind
                // of a pinned item.
                if (isPinned) {
                    isPinned = false
                    holder.binding.appearAnimation.apply {
                        visibility = View.VISIBLE
                        playAnimation()
                        addAnimatorListener(HideAfterAnimationListener(holder))
                    }
                }
            }
            // A null tag, as left by onViewRecycled, counts as index 0, so with four pictures the
            // counter reads 1/4; a nonzero snapped index keeps the text the snap helper wrote.
            val snapped = emptyText.tag as? Int ?: 0
            if (snapped == 0) emptyText.text = "${snapped+1}/${imageItems.size}"
        }
    }

    override fun onViewRecycled(holder: BaseViewHolder<StoryFlowBinding>) {
        holder.binding.apply {
            headerBinding.scrollMessage.clear()
            // Resetting the scroll and the snapped index means the next item bound here starts on
            // its first picture with a fresh counter.
            flowList.scrollToPosition(0)
            emptyText.text = ""
            emptyText.tag = null
        }
    }
}
