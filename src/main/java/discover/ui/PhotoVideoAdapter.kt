/*
 * Binds PhotoHolder items to avatar images in a RecyclerView. Each bind draws a border from the
 * item's selected flag: white with dp_2 when selected, black with dp_1 otherwise. It then loads
 * the photo URL through ImageLoader and attaches an ItemClickListener that receives the item, this
 * adapter and the bound position.
 */
package discover.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AvatarBinding
import app.mine.handlers.PhotoHolder
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import image.ImageLoader

class PhotoVideoAdapter(
    val items: ArrayList<PhotoHolder>,
    val listener: PhotoSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<AvatarBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_photo_video_view,
            parent,
            false
        )
        return PhotoVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as PhotoVideoViewHolder
        val item = items[position]

        if (item.selected) {
            vh.binding.avatarImage.setBorderWidth(R.dimen.dp_2)
            val color = MiApp.getInstance().getResources().getColor(R.color.white)
            vh.binding.avatarImage.setBorderColor(color)
        } else {
            vh.binding.avatarImage.setBorderWidth(R.dimen.dp_1)
            val color = MiApp.getInstance().getResources().getColor(R.color.black)
            vh.binding.avatarImage.setBorderColor(color)
        }

        // selected is cleared right after the border is drawn, so the highlight lasts only for
        // this bind. A later rebind of the same position draws the black border unless selected is
        // set again first.
        item.selected = false

        val url = item.photo
        ImageLoader.loadImage(vh.binding.avatarImage, url)

        // Click listener
        vh.itemView.setOnClickListener(ItemClickListener(item, this, position))
    }

    class PhotoVideoViewHolder(val binding: AvatarBinding) :
        RecyclerView.ViewHolder(binding.root)

}
