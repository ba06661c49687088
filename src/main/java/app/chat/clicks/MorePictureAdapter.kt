/*
 * Renders an album preview row with up to four album pictures in fixed slots and a "more" overlay,
 * then fills the shared profile area through AnchorItemAdapter.bindAnchorItem. Picture slots are
 * filled in this order: avatarOne, avatarTwo, avatarFour, avatarThree. A slot with no picture gets
 * the default discover drawable.
 */
package app.chat.clicks

import image.ImageLoader
import android.view.View
import anchors.AnchorItem
import app.anchor.AnchorItemAdapter
import app.databinding.DetailInfoBinding2
import discover.ui.ProfileBinding
import app.databinding.AvatarGridBinding
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView
import binder.BaseViewHolder

class MorePictureAdapter
    : AnchorItemAdapter<AnchorItem, AvatarGridBinding>() {


    override fun getViewType(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.more_picture_item_layout
    }

    override fun bind(
        holder: BaseViewHolder<AvatarGridBinding>,
        item: AnchorItem
    ) {
        super.bind(holder, item)
        val albums: List<String> = item.albums
        // An empty album skips the whole bind, including bindAnchorItem, so a recycled row keeps
        // whatever pictures and profile it showed before.
        if (albums.isEmpty()) {
            return
        }

        // A holder without a binding is skipped silently.
        val dataBinding: AvatarGridBinding = holder.binding ?: return
        val anchorBinding: DetailInfoBinding2 = dataBinding.anchorBinding

        ImageLoader.loadImage(
            dataBinding.avatarOne,
            albums[0]
        )
        // The third slot filled is avatarFour, which takes albums[2], while avatarThree takes
        // albums[3] further down.
        if (albums.size > 1) {
            ImageLoader.loadImage(
                dataBinding.avatarTwo,
                albums[1]
            )
        } else {
            dataBinding.avatarTwo.setImageResource(R.drawable.bg_default_discover)
        }
        if (albums.size > 2) {
            ImageLoader.loadImage(
                dataBinding.avatarFour,
                albums[2]
            )
        } else {
            dataBinding.avatarFour.setImageResource(R.drawable.bg_default_discover)
        }
        // Example: 3 pictures load into avatarOne, avatarTwo and avatarFour, avatarThree gets the
        // default and the overlay is hidden. With 6 pictures all four slots load and the overlay
        // is shown.
        val size = albums.size
        val container: View = dataBinding.container
        val imageView: RoundedImageView = dataBinding.avatarThree

        // the "more" overlay is only shown when there are pictures beyond the fourth
        if (size == 4) {
            ImageLoader.loadImage(imageView, albums[3])
            container.visibility = View.GONE
        } else if (albums.size > 4) {
            ImageLoader.loadImage(imageView, albums[3])
            container.visibility = View.VISIBLE
        } else {
            imageView.setImageResource(R.drawable.bg_default_discover)
            container.visibility = View.GONE
        }

        // Unlike OnePictureAdapter, this row has no page of its own to report: its callback names
        // none.
        AnchorItemAdapter.bindAnchorItem(dataBinding.getRoot().context, anchorBinding, item, object : ProfileBinding {
            override fun getPageName(): String? = null

            override fun getRoot(): String? = null
        })
    }
}
