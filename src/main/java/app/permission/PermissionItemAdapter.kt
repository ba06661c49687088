/*
 * Binds PermissionItem rows into the multi-type list. Inflation is delegated to the base binder,
 * and bind attaches a click callback for the listener and shows the row's granted state.
 */
package app.permission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ClickableImageBinding
import binder.BaseItemBinder
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R

class PermissionItemAdapter(val listener: ItemClickListener) : BaseItemBinder<PermissionItem, ClickableImageBinding>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ClickableImageBinding> {
        return inflateViewHolder(inflater, parent)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_permission_status
    }

    override fun getViewType(): Int = 41

    fun inflateViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): BaseViewHolder<ClickableImageBinding> {
        return super.onCreateViewHolder(layoutInflater, parent)
    }

    override fun bind(holder: BaseViewHolder<ClickableImageBinding>, pojo: PermissionItem) {
        super.bind(holder, pojo)
        // The callback captures this row's item, so the listener receives the item the row was
        // bound to.
        holder.binding?.setVariable(39, View.OnClickListener { listener.onItemClick(pojo) })
        // A granted row is disabled and shows the left image; a row that is not granted is
        // enabled, and the image is removed from the layout.
        if (pojo.isGranted) {
            holder.binding?.rootLayout?.isEnabled = false
            holder.binding?.leftImage?.visibility = View.VISIBLE
        } else {
            holder.binding?.rootLayout?.isEnabled = true
            holder.binding?.leftImage?.visibility = View.GONE
        }
    }

    interface ItemClickListener {
        fun onItemClick(item: PermissionItem)
    }
}
