package app.payment

import analytics.EventReporter
import android.text.TextUtils
import app.SessionManager
import billing.sku.SkuType
import com.android.billingclient.api.Purchase
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.ResultCallback
import util.BillingUtils

/**
 * The answer of the server's verify for one Google Play purchase: a verified purchase updates the
 * account and, for "inapp", is consumed; the result goes to the channel's PaymentCallback. The
 * last answer of a batch (pending counts down to 0) finishes the purchase.
 */
class CallQualityMonitor(
    val iabSku: VCProto.IabSku,
    val channel: GooglePayChannel,
    val purchase: Purchase,
    val purchaseLogBilling: Boolean,
    val params: HashMap<String, Any?>,
    val pending: IntArray,
    val isFirstTime: Boolean
) : ResultCallback<VCProto.IABVerifyResponse> {

    override fun onResult(result: VCProto.IABVerifyResponse?) {
        val success = result != null && result.status == 1
        if (success) {
            SessionManager.getInstance().applyAccountInfo(result!!.accountInfo)
            if (TextUtils.equals(iabSku.type, SkuType.INAPP.toString())) {
                channel.billingManager?.consumePurchase(purchase)
            }
            // With logPurchaseVerify on, revenue is reported only once the server has verified.
            val sku = channel.skuCacheManager.allSkus()[iabSku.sku]
            if (purchaseLogBilling && sku != null) {
                EventReporter.reportFacebookBilling(
                    BillingUtils.microsToSeconds((sku.priceMicros * sku.logPurchasediscount).toLong()), sku.currency, params
                )
            }
        }
        EventReporter.reportBillingVerify(
            purchase, result, channel.getSource(), null, null, channel.extras.getString("root"),
            channel.extras.getString("story_id"), channel.extras.getString("step"), channel.getTargetJid(), iabSku.type
        )
        // A first-time restore reports nothing to the screen.
        channel.payCallback?.onVerifyResult(result, isFirstTime, iabSku, purchase)
        pending[0]--
        if (pending[0] <= 0) {
            channel.finishPurchase()
        }
    }
}
