/*
 * Rows are SettingItemView instances made in code. Each bind shows items[position] and attaches a
 * new ItemClickListener carrying that position, so changes to items show only after the adapter is
 * notified.
 */
package city

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.module.setting.adapter.SettingItemView
import dialog.ItemClickListener

/** The settings screen's list: one title per row, a tap goes to the listener with the row's position. */
class CityListFragment : RecyclerView.Adapter<CityListFragment.Holder>() {
    val items: MutableList<String> = ArrayList()
    @JvmField
    var listener: CitySelectListener? = null

    class Holder(val view: SettingItemView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val view = SettingItemView(parent.context)
        /**
         * RecyclerView.LayoutParams give each row the list's full width and its content's height.
         */
        view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.view.bindData(items[position], false)
        // The listener is set on every bind, so a recycled view reports the position it was last
        // bound to.
        holder.view.setOnClickListener(ItemClickListener(position, 1, this))
    }

    override fun getItemCount(): Int = items.size
}
