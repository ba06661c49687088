/*
 * Holds the three views of a language row, looked up once by id, so LanguageTabAdapter can restyle
 * them on every bind without searching again.
 */
package app.language.list

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.R

class LanguageItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    val contentLayout: ConstraintLayout
    val titleView: TextView
    val checkIcon: ImageView

    /**
     * Each cast throws if the inflated layout lacks that id or holds a different view type there.
     */
    init {
        this.contentLayout = itemView.findViewById<View>(R.id.cl_content) as ConstraintLayout
        this.titleView = itemView.findViewById<View>(R.id.text_view) as TextView
        this.checkIcon = itemView.findViewById<View>(R.id.image_view) as ImageView
    }


}
