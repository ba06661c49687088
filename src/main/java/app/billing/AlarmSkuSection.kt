/*
 * Publishes the SKUs whose product id matches the insufficient-gems alarm SKU, searching the
 * coin-store channel first and then the first-recharge channel. When no alarm config is available,
 * it matches against the built-in fallback product id instead.
 */
package app.billing

import android.text.TextUtils
import app.SessionManager
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import tracking.PurchaseTrigger

class AlarmSkuSection : PurchaseViewModel() {
    override fun onSkuChannelsLoaded(
        channels: Map<Int, List<SkuItem>>,
    ) {
        // An empty map returns before skuList is touched, so the list keeps its previous value.
        if (channels.isEmpty()) {
            return
        }
        val mainInfo = SessionManager.getInstance().mainInfo
        val common = mainInfo?.commonConfig
        val alarm = common?.insufficientGemsAlarmConfig
        val alarmSkuId = if (alarm != null) alarm.sku else "gold1_rendanex"
        val items = arrayListOf<Any>()
        // Coin-store matches are added before first-recharge matches, and a SKU found in both
        // channels appears twice.
        val coinsList = channels[PurchaseTrigger.COINS_STORE.getValue()]
        val firstRechargeList = channels[PurchaseTrigger.FIRST_RECHARGE.getValue()]
        coinsList?.forEach { sku ->
            val productId = sku.productId ?: ""
            if (TextUtils.equals(alarmSkuId, productId)) {
                items.add(sku)
            }
        }
        firstRechargeList?.forEach { sku ->
            if (TextUtils.equals(alarmSkuId, sku.productId)) {
                items.add(sku)
            }
        }
        skuList.value = (items)
    }

}
