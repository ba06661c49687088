/*
 * Binds an AppItem to a selectable grid cell whose clicks go to the given callback.
 */
package app.chat.handlers2

import android.graphics.Rect
import android.text.TextUtils
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import com.rendanex.video.live.chat.utility.DimensionUtils
import app.databinding.AppItemBindingBase
import binder.BaseItemBinder
import binder.BaseViewHolder

class SelectItemBinder(val clickListener: ItemClickCallback<AppItem>) : BaseItemBinder<AppItem, AppItemBindingBase>() {
    override fun getViewType(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.u_item_select_layout
    }

    override fun bind(holder: BaseViewHolder<AppItemBindingBase>, item: AppItem) {
        super.bind(holder, item)
        val itemBinding = holder.binding
        itemBinding?.run {
            val drawable = item.icon
            drawable?.run {
                // Icons are drawn at 30 by 30 dp, converted to pixels.
                drawable.bounds = Rect(0, 0, DimensionUtils.dpToPx(30), DimensionUtils.dpToPx(30))
                icon.setImageDrawable(drawable)
            }
            // A null or empty label leaves the cell's text as it was.
            if (!TextUtils.isEmpty(item.label)) {
                label.text = item.label
            }
            // The selected state mirrors checked, so the cell follows onItemClick once the adapter
            // refreshes.
            root.isSelected = item.checked
            // A new listener is built on each bind, carrying this binder and the item being shown.
            root.setOnClickListener(ChatClickListener(0, this@SelectItemBinder, item))
        }
    }
}
