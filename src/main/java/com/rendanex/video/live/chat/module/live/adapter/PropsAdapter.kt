/*
 * Fills each page of AbsWidgetsAdapter with props. The page's adapter is a DownloadProgressAdapter
 * with a PropItemAdapter registered for VPBProp items, and that item adapter is wired to the click
 * callback, the default icon and background, and the dark flag.
 */
package com.rendanex.video.live.chat.module.live.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.live.view.PropItemAdapter
import com.rendanex.video.live.chat.ui.widgets.ItemClickCallback
import app.chat.DownloadProgressAdapter

class PropsAdapter(context: Context, private val clickListener: ItemClickCallback<VCProto.VPBProp>,
                   private val defaultIcon: Int, private val defaultDivider: Int, private val defaultBackground: Int,
                   private val isDark: Boolean) : AbsWidgetsAdapter<VCProto.VPBProp>(context) {

    override fun getAdapter(props: List<VCProto.VPBProp>?): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        val adapter = DownloadProgressAdapter()
        val itemAdapter = PropItemAdapter(clickListener, adapter, defaultIcon, defaultBackground, isDark)
        adapter.register(VCProto.VPBProp::class.java, itemAdapter)
        // The props list must be non-null. It is copied, so later changes to the page's group list
        // do not change the adapter's items.
        adapter.items = ArrayList(props!!)
        return adapter
    }


}
