/*
 * Sizes coin-store grid cells so that first-recharge SKUs span two columns and every other entry
 * spans one.
 */
package app.billing

import androidx.recyclerview.widget.GridLayoutManager
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.module.billing.ui.coinstore.CoinStoreFragment
import tracking.PurchaseTrigger

class CoinStoreSpanSizeLookup(
    val fragment: CoinStoreFragment,
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val items = fragment.adapter.items
        val item = items[position]
        // Entries that are not SkuItem have no placement, so they fall through to a single span.
        val placement = if (item is SkuItem) {
            item.skuPlacement
        } else {
            null
        }
        return if (placement == PurchaseTrigger.FIRST_RECHARGE) 2 else 1
    }

}
