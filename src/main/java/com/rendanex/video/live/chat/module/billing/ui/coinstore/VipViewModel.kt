/*
 * Supplies the single subscription SKU to the inherited skuList and refreshes the shared countdown
 * timer after each purchase verification. It exposes a payment broadcast receiver that unregisters
 * itself on the first intent carrying an extra_bundle. release unregisters it as well after the
 * base cleanup.
 */
package com.rendanex.video.live.chat.module.billing.ui.coinstore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.android.billingclient.api.Purchase
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.module.billing.util.BillingBroadcastUtil
import timer.CountdownTimer
import tracking.PurchaseTrigger
import app.billing.PurchaseViewModel

class VipViewModel : PurchaseViewModel() {
    /**
     * Intents lacking extra_bundle are skipped, so the receiver remains registered until a
     * matching one arrives.
     */
    val multiPaymentRechargeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.getBundleExtra("extra_bundle") != null) {
                val broad = BillingBroadcastUtil.instance
                broad.isPaymentSuccess(intent)
                BillingBroadcastUtil.instance.unregisterPaymentReceiver(this)
            }
        }
    }

    override fun onVerifyResult(
        recharge: VCProto.IABVerifyResponse?,
        result: Boolean,
        token: VCProto.IabSku?,
        handler: Purchase?
    ) {
        super.onVerifyResult(recharge, result, token, handler)
        // Runs after the base verification handling, for both success and failure.
        CountdownTimer.instance.refresh()
    }

    /**
     * Only the first SUBSCRIBE item is published, tagged with that placement. setValue must run on
     * the main thread. A missing or empty list keeps the previous value.
     */
    override fun onSkuChannelsLoaded(skuItemMap: Map<Int, List<SkuItem>>) {
        skuItemMap.toString()
        val placement = PurchaseTrigger.SUBSCRIBE
        val list: List<SkuItem>? = skuItemMap[placement.getValue()]
        list.toString()
        if (list != null && list.isNotEmpty()) {
            val dataList = ArrayList<SkuItem>()
            list[0].skuPlacement = placement
            dataList.add(list[0])
            skuList.value = dataList
        }
    }

    /**
     * Base resources are released first, then the payment receiver is unregistered.
     */
    override fun release() {
        releaseResources()
        BillingBroadcastUtil.instance.unregisterPaymentReceiver(multiPaymentRechargeReceiver)
    }
}
