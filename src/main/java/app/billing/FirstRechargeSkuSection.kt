package app.billing

import com.rendanex.video.live.chat.module.billing.model.SkuItem
import tracking.PurchaseTrigger
import xo.o_2

class FirstRechargeSkuSection : PurchaseViewModel() {
    override fun onSkuChannelsLoaded(
        channels: MutableMap<Int, MutableList<SkuItem>>,
    ) {
        val firstRechargeTrigger = PurchaseTrigger.FIRST_RECHARGE
        val items = channels[firstRechargeTrigger.getValue()]
        // A missing or empty first-recharge list leaves the current items unchanged.
        if (items.isNullOrEmpty()) {
            return
        }
        val result = ArrayList<Any>()
        val primary = o_2.c0(items)
        // This placement gives the item two columns in CoinStoreSpanSizeLookup.
        primary.setSkuPlacement(firstRechargeTrigger)
        // Only this one item is shown.
        result.add(primary)
        drawables.setItems(result)
    }

}
