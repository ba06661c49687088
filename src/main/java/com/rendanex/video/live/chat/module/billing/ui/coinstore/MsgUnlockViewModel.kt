/*
 * Supplies the single message-unlock SKU to the inherited skuList and refreshes the shared
 * countdown timer after each purchase verification. It also exposes a broadcast receiver that
 * reports the outcome of an unlock-chat payment. The receiver unregisters itself after the first
 * intent that carries an extra_bundle, and release unregisters it again alongside the base
 * cleanup.
 */
package com.rendanex.video.live.chat.module.billing.ui.coinstore

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.android.billingclient.api.Purchase
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.module.billing.util.BillingBroadcastUtil
import analytics.EventReporter
import timer.CountdownTimer
import tracking.PurchaseTrigger
import app.billing.PurchaseViewModel

class MsgUnlockViewModel : PurchaseViewModel() {
    /**
     * Intents without extra_bundle are ignored, and the receiver stays registered. Otherwise
     * target_jid is read from the bundle and the result is reported: success carries an empty
     * message, failure carries extra_msg.
     */
    val multiPaymentRechargeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent?.getBundleExtra("extra_bundle") != null) {
                val jId = intent.getBundleExtra("extra_bundle")?.getString("target_jid")
                val instance = BillingBroadcastUtil.instance
                if (instance.isPaymentSuccess(intent)) {
                    EventReporter.reportUnlockChatDialogUnlockResult(jId, "", true)
                } else {
                    EventReporter.reportUnlockChatDialogUnlockResult(
                        jId,
                        intent.getStringExtra("extra_msg"), false
                    )
                }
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
        // The timer is refreshed after the base handling, whether verification succeeded or
        // failed.
        CountdownTimer.instance.refresh()
    }

    /**
     * Only the first MESSAGE_UNLOCK item is published, tagged with that placement. setValue
     * requires the main thread. A missing or empty list leaves the previous value untouched.
     */
    override fun onSkuChannelsLoaded(skuItemMap: Map<Int, List<SkuItem>>) {
        val list: List<SkuItem>? = skuItemMap[PurchaseTrigger.MESSAGE_UNLOCK.getValue()]
        list.toString()
        if (list != null && list.isNotEmpty()) {
            val dataList = ArrayList<SkuItem>()
            list[0].skuPlacement = PurchaseTrigger.MESSAGE_UNLOCK
            dataList.add(list[0])
            skuList.value = dataList
        }
    }

    /**
     * Base resources are released before the payment receiver is unregistered.
     */
    override fun release() {
        releaseResources()
        BillingBroadcastUtil.instance.unregisterPaymentReceiver(multiPaymentRechargeReceiver)
    }
}
