/*
 * Publishes only the first SKU of the first-recharge channel and tags it with the first-recharge
 * placement.
 */
package app.billing

import com.rendanex.video.live.chat.module.billing.model.SkuItem
import tracking.PurchaseTrigger

class FirstRechargeSkuSection : PurchaseViewModel() {
    override fun onSkuChannelsLoaded(
        channels: Map<Int, List<SkuItem>>,
    ) {
        val firstRechargeTrigger = PurchaseTrigger.FIRST_RECHARGE
        val items = channels[firstRechargeTrigger.getValue()]
        // A missing or empty channel returns without updating skuList.
        if (items.isNullOrEmpty()) {
            return
        }
        val result = ArrayList<Any>()
        val primary = items.first()
        // This changes the shared SkuItem, and CoinStoreSpanSizeLookup reads the placement to give
        // the item two spans.
        primary.skuPlacement = firstRechargeTrigger
        result.add(primary)
        skuList.value = (result)
    }

}
