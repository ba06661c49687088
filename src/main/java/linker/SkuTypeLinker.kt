package linker

import com.drakeet.multitype.Linker
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import tracking.PurchaseTrigger

/**
 * Picks the row binder of a SKU, by number. 5: the coin store's binders are (store or live row,
 * first-recharge row), so a FIRST_RECHARGE item takes the second.
 */
class SkuTypeLinker(val owner: Any, val kind: Int) : Linker<SkuItem> {
    override fun index(position: Int, item: SkuItem): Int = when (kind) {
        5 -> if (item.skuPlacement == PurchaseTrigger.FIRST_RECHARGE) 1 else 0
        else -> 0
    }
}
