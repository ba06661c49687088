/*
 * Shows a row with a large cover, an avatar and a horizontal strip of the item's album photos.
 * Picking a photo in the strip swaps the cover and avatar. onCreateViewHolder builds the strip
 * once per holder and stores its PhotoVideoAdapter as the root view's tag. Each bind then finds
 * that adapter through the tag and refills it with the new item's photos, with the first photo
 * selected. The profile view's tag is true after create and after each bind, and a pick in the
 * strip sets it to false.
 */
package app.chat.clicks

import image.ImageLoader
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import anchors.AnchorItem
import app.anchor.AnchorItemAdapter
import app.databinding.DetailInfoBinding2
import app.databinding.RecyclerListBinding7
import app.mine.handlers.PhotoHolder
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.ui.widgets.EdgeSpacingDecoration
import com.rendanex.video.live.chat.utility.DimensionUtils
import discover.ui.PhotoSelectListener
import discover.ui.PhotoVideoAdapter
import discover.ui.ProfileBinding
import binder.BaseViewHolder

class OnePictureAdapter(
    @JvmField val context: Context?,
    @JvmField val pictureCallback: ProfileBinding
) : AnchorItemAdapter<AnchorItem, RecyclerListBinding7>() {


    override fun onCreateViewHolder(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): BaseViewHolder<RecyclerListBinding7> {
        val holder: BaseViewHolder<RecyclerListBinding7> =
            super.onCreateViewHolder(layoutInflater, parent)
        // The selection listener indexes this list, so its bounds check runs against this list's
        // size.
        val dataList: ArrayList<PhotoHolder> = java.util.ArrayList()
        val adapter = PhotoVideoAdapter(
            dataList,
            object : PhotoSelectListener {
                override fun onItemSelected(position: Int) {
                    // Out-of-range positions are ignored, including RecyclerView's -1 for a
                    // position that is no longer bound.
                    if (position < 0 || position >= dataList.size) {
                        return
                    }

                    val photoHolder: PhotoHolder = dataList[position]
                    val viewDataBinding = holder.binding ?: return

                    // Uses the same rounding arguments as bind, so a picked photo looks the same
                    // as the default cover.
                    ImageLoader.loadRoundedImage(
                        viewDataBinding.coverView,
                        photoHolder.photo, 12,
                        10
                    )
                    ImageLoader.loadImage(
                        viewDataBinding.avatarView,
                        photoHolder.photo
                    )
                    // The photo strip's tag records the picked index (the avatar click opens that
                    // photo). A false profile tag marks a non-default pick, and the next bind
                    // resets it to true.
                    viewDataBinding.recyclerView.tag = position
                    viewDataBinding.itemBinding.getRoot()
                        .tag = false
                }
            }
        )

        // The binding is required at creation: `!!` throws here, whereas bind returns quietly on a
        // missing binding.
        val dataBinding: RecyclerListBinding7 = holder.binding!!

        dataBinding.recyclerView.layoutManager = LinearLayoutManager(
            context, LinearLayoutManager.HORIZONTAL, false
        )
        // The decoration is added only at creation, because RecyclerView stacks decorations and
        // adding it on each bind would widen the spacing every time.
        dataBinding.recyclerView.addItemDecoration(
            EdgeSpacingDecoration(
                DimensionUtils.dpToPx(8)
            )
        )
        dataBinding.recyclerView.adapter = adapter
        // the photo adapter is kept on the container so binding can refill it
        dataBinding.root.setTag(adapter)
        dataBinding.itemBinding.getRoot().tag = true
        return holder
    }

    override fun getViewType(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.one_picture_item_layout
    }

    override fun bind(
        holder: BaseViewHolder<RecyclerListBinding7>,
        item: AnchorItem
    ) {
        super.bind(holder, item)
        val albums: List<String> = item.albums
        // An empty album returns before the tag reset, the strip refill and bindAnchorItem, so a
        // reused holder keeps the previous item's content.
        if (albums.isEmpty()) return
        val firstAlbum = albums[0]
        val photoHolders: MutableList<PhotoHolder> = java.util.ArrayList()

        for (album in albums) {
            photoHolders.add(PhotoHolder(album))
        }

        // Example: albums of 3 give 3 holders, and only the one at index 0 starts selected. bind
        // resets the profile tag, but the strip's position tag keeps the last pick.
        photoHolders[0].selected = true
        val dataBinding: RecyclerListBinding7 = holder.binding ?: return
        val model: DetailInfoBinding2 = dataBinding.itemBinding
        model.getRoot().tag = true
        ImageLoader.loadRoundedImage(
            dataBinding.coverView,
            firstAlbum, 12,
            10
        )
        val profileAvatarView = dataBinding.avatarView
        ImageLoader.loadImage(profileAvatarView, firstAlbum)
        val tag = dataBinding.root.tag
        // The strip is refilled only when the root tag holds the adapter that onCreateViewHolder
        // stored there.
        if (tag is PhotoVideoAdapter) {
            val items: MutableList<PhotoHolder> = tag.items
            items.clear()
            items.addAll(photoHolders)
            tag.notifyDataSetChanged()
        }
        // Falls back to the view's own context when the adapter was built with a null context.
        AnchorItemAdapter.bindAnchorItem(context ?: dataBinding.getRoot().context, model, item, pictureCallback)

        // A new listener is made on each bind, so it holds the current item, model and binding
        // rather than those of a recycled row.
        profileAvatarView.setOnClickListener(
            ProfileClickListener(
                model, this, item, dataBinding, 0
            )
        )
    }
}
