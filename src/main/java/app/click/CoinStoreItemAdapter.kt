/*
 * Binds one coin-store product row, showing the coin count, an optional bonus count and the price.
 * It also sets a click listener on the whole row.
 */
package app.click

import android.view.View
import app.databinding.ThreeTextBinding3
import binder.BaseItemBinder
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.ui.widgets.ItemClickListener

class CoinStoreItemAdapter(val clickListener: ItemClickListener<SkuItem>) :
    BaseItemBinder<SkuItem, ThreeTextBinding3>() {

    override fun getLayoutId(): Int {
        return R.layout.coin_store_item_layout
    }

    override fun bind(holder: BaseViewHolder<ThreeTextBinding3>, item: SkuItem) {
        super.bind(holder, item)
        val binding = holder.binding ?: return
        // set count
        binding.rightText.text = item.counts.toString()
        // set bonus if any
        val bonus = item.rewardCounts
        binding.centerText.apply {
            // The bonus shows only for a positive rewardCounts. A value of 0 hides centerText, and
            // this branch also clears a visibility left by an earlier item.
            if (bonus > 0) {
                visibility = View.VISIBLE
                text = item.rewardCounts.toString()
            } else {
                visibility = View.GONE
            }
        }
        // set price
        binding.leftText.text = item.price
        // The listener gets code 0, this adapter, the item and the binding.
        binding.root.setOnClickListener(ActionClickListener(0, this, item, binding))
    }

    override fun getViewType(): Int {
        return 0
    }
}
