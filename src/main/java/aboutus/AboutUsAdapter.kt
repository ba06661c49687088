/*
 * Shows a list of title strings as full-width AboutUsItemView rows and passes each row's tap to
 * listener by position. Callers fill items and set listener themselves; nothing here notifies the
 * adapter, so callers must do that after changing items.
 */
package aboutus

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.module.setting.about.adapter.AboutUsItemView

/** The about-us rows: one title each, a tap reports its position. */
class AboutUsAdapter : RecyclerView.Adapter<AboutUsAdapter.Holder>() {
    val items: MutableList<String> = ArrayList()
    var listener: AboutUsAdapterListener.ItemClickListener? = null

    class Holder(val view: AboutUsItemView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = AboutUsItemView(parent.context)
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.view.bindData(items[position])
        // adapterPosition is read at tap time rather than captured at bind, so a row that has
        // moved since binding reports where it is now.
        holder.view.setOnClickListener { listener?.onItemClick(holder.adapterPosition) }
    }

    override fun getItemCount(): Int = items.size
}

interface AboutUsAdapterListener {
    interface ItemClickListener {
        fun onItemClick(position: Int)
    }
}
