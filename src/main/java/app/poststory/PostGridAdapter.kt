/*
 * Binds posts to square rounded image cells. Video items show an add button, and other items load
 * their Uri through Glide.
 */
package app.poststory

import image.ImageLoader
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.listener.ChatClickListener
import app.payment2.DispatchClickListener
import app.story.list.RoundedImageViewHolder
import melmevia.GridSizes
import com.bumptech.glide.Glide
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.story.post.PostModel
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView
import com.rendanex.video.live.chat.utility.DimensionUtils

/**
 * The caller owns the list, and the item count always reflects its current size.
 */
class PostGridAdapter(val items: ArrayList<PostModel>, val listener: PostGridListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast always holds, because every holder is created by onCreateViewHolder.
        val holder: RoundedImageViewHolder = viewHolder as RoundedImageViewHolder

        val item: PostModel = items[position]
        val isVideo: Boolean = item.isVideo
        val imageView: ImageView? = holder.imageView

        // A video item becomes a centered add button instead of a thumbnail.
        if (isVideo) {
            // Add button
            imageView?.setImageResource(R.drawable.btn_add_yellow)
            imageView?.scaleType = ImageView.ScaleType.CENTER
            imageView?.setOnClickListener(DispatchClickListener(this, 18))
        } else {
            // Glide needs the view's context, so the image loads only when the holder has a view.
            if (imageView != null) {
                Glide.with(imageView.getContext())
                    .load(item.uri)
                    .apply(ImageLoader.requestOptions())
                    .into(imageView)
            }
            imageView?.setScaleType(ImageView.ScaleType.CENTER_CROP)
            imageView?.setOnClickListener(ChatClickListener(7, this, holder))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val imageView = RoundedImageView(parent.context)
        imageView.setBackgroundDrawable(MiApp.AppContextHolder.instance.getDrawable(R.drawable.bg_add_sotry_image))
        imageView.setCornerRadius(DimensionUtils.dp(parent.context, 6f))

        // Width and height both read cellWidth from the same lazily created singleton, so cells
        // are square.
        if (GridSizes.instance == null) {
            GridSizes.instance = GridSizes()
        }
        val widthSizes: GridSizes = GridSizes.instance!!
        if (GridSizes.instance == null) {
            GridSizes.instance = GridSizes()
        }
        val heightSizes: GridSizes = GridSizes.instance!!
        imageView.layoutParams = ViewGroup.LayoutParams(widthSizes.cellWidth, heightSizes.cellWidth)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        return RoundedImageViewHolder(parent.context, imageView)
    }

}
