/*
 * Binds a coin-store product row for the live screen. It shows the same count, optional bonus and
 * price as the regular store row and wires a row click.
 */
package app.click

import android.view.View
import app.databinding.ThreeTextBinding4
import binder.BaseItemBinder
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.ui.widgets.ItemClickListener

class LiveCoinStoreItemAdapter(val clickListener: ItemClickListener<SkuItem>) :
    BaseItemBinder<SkuItem, ThreeTextBinding4>() {

    override fun getLayoutId(): Int {
        return R.layout.coin_store_item_layout_live
    }

    override fun bind(holder: BaseViewHolder<ThreeTextBinding4>, item: SkuItem) {
        super.bind(holder, item)
        // Inside run, this is the binding, so the adapter is written as
        // this@LiveCoinStoreItemAdapter. A null binding skips the whole block.
        holder.binding?.run {
            // set count
            thirdText.text = item.counts.toString()
            // set bonus if any
            val bonus = item.rewardCounts
            secondText.apply {
                // A positive rewardCounts shows secondText. Otherwise it is hidden, which clears
                // what a recycled row may still show.
                if (bonus > 0) {
                    visibility = View.VISIBLE
                    text = item.rewardCounts.toString()
                } else {
                    visibility = View.GONE
                }
            }
            firstText.text = item.price
            root.setOnClickListener(AdapterClickListener(this@LiveCoinStoreItemAdapter, item, this, 0))
        }
    }

    override fun getViewType(): Int {
        return 0
    }
}
