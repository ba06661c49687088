/*
 * View holder that keeps the given RoundedImageView as a plain ImageView, which is null when no
 * view is passed.
 */
package app.story.list

import android.content.Context
import android.widget.ImageView
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView
import net.aihelp.core.ui.adapter.ViewHolder

class RoundedImageViewHolder(context: Context, v: RoundedImageView?) :
    ViewHolder(context, v) {
    val imageView: ImageView? = v
}
