/*
 * Handles the outcome of a purchase flow for a GooglePayChannel. It reports the result with price
 * and purchase details, then sends a success to verification, an already-owned error (code 7) to a
 * fresh purchase query, and anything else to finishPurchase. Results that are neither OK nor
 * user-cancelled also count toward a configured threshold that shows an error dialog. Each
 * purchase in the result is then logged under the recordId set when the purchase began.
 */
package app.payment

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import analytics.EventReporter
import app.SessionManager
import billing.BillingManager
import billing.dialog.PayErrorDialogFragment
import billing.listener.ErrorListener
import billing.result.PayResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.rendanex.video.live.chat.utility.UIHelper
import payment.PaymentController
import payment.PaymentStatsLogger
import util.BillingUtils

class PurchaseCallback(val context: Context, val proxyCallback: PaymentController,
                       val channel: GooglePayChannel) : ErrorListener {

    override fun onError(result: PayResult) {
        // Price and currency come from the controller's current SKU item, not from the purchase,
        // and both stay empty strings when no item is selected.
        val skuItem = proxyCallback.getCurrentSkuItem()
        var priceAmount = ""
        var priceCurrencyCode: String? = ""
        if (skuItem != null) {
            priceAmount = BillingUtils.microsToSeconds(skuItem.priceMicros).toString()
            priceCurrencyCode = skuItem.currency
        }
        val source = channel.getSource()
        val root = channel.extras.getString("root")
        val handleJid = channel.getTargetJid()
        val sourceType = channel.getSourceType()
        val params = EventReporter.createBaseParams()
        // Only the first purchase in the map fills the sku, order, token and time fields of the
        // event.
        val data = result.data as Map<String, Purchase?>?
        var purchaseBean: Purchase? = null
        if (data?.size ?: 0 > 0) {
            purchaseBean = data?.entries?.iterator()?.next()?.value
        }
        if (purchaseBean != null) {
            if (purchaseBean.skus.isNotEmpty()) {
                params["sku"] = purchaseBean.skus[0]
            }
            params["orderId"] = purchaseBean.orderId
            params["token"] = purchaseBean.purchaseToken
            params["purchase_time"] = purchaseBean.purchaseTime.toString()
            params["auto_renewing"] = purchaseBean.isAutoRenewing.toString()
        }

        val responseCode: Int = result.responseCode
        params["result"] = result.isSuccess().toString()
        params["desc"] = BillingManager.ResponseCodeNames.responseCodeName(responseCode)
        params["source"] = source
        params["price"] = priceAmount
        params["currency"] = priceCurrencyCode
        params["root"] = root
        params["target_jid"] = handleJid
        params["source_type"] = sourceType
        EventReporter.reportEvent("event_billing_purchase", params)

        if (result.isSuccess()) {
            channel.verifyPurchases(data, isFirstTime = false, shouldReport = true)
        } else if (responseCode == 7) {
            // Handle an error caused by a user trying to purchase an item they already own.
            GooglePayChannel.queryPurchases(channel, isFirstTime = false)
        } else {
            channel.finishPurchase()
        }

        // Pay errors add up on the session across purchases. With payErrorTrigger 3, the third
        // counted error shows the dialog, and so does every later one, because the count is not
        // reset here. A trigger of 0 or less turns counting off.
        val sessionHelper = SessionManager.getInstance()
        val mainInfo = sessionHelper.mainInfo
        if (null != mainInfo
            && null != mainInfo.commonConfig && BillingClient.BillingResponseCode.OK != responseCode &&
            BillingClient.BillingResponseCode.USER_CANCELED != responseCode &&
            0 < mainInfo.commonConfig.payErrorTrigger) {
            sessionHelper.payErrorCount = sessionHelper.payErrorCount + 1
            if (sessionHelper.payErrorCount >= mainInfo.commonConfig.payErrorTrigger) {
                // The dialog needs an AppCompatActivity context that is still valid.
                if (context is AppCompatActivity && UIHelper.isValidActivity(context)) {
                    PayErrorDialogFragment().show(context.getSupportFragmentManager(), "PayErrorDialogFragment")
                }
            }
        }
        val logger = PaymentStatsLogger.Holder.INSTANCE
        if (data != null && !data.isEmpty()) {
            for (key in data.keys) {
                val bean = data[key]
                if (bean != null) {
                    val sku = if (bean.skus.isNotEmpty()) bean.skus[0] else null
                    PaymentStatsLogger.log(responseCode, sku, logger.recordId, "RESULT", bean.orderId,
                        BillingManager.ResponseCodeNames.responseCodeName(responseCode))
                }
            }
            // One RESULT entry is logged per purchase. When the result carries no purchases, the
            // fallback below logs once with the selected item's id.
            return
        }
        val sku = skuItem?.productId
        PaymentStatsLogger.log(responseCode, sku, logger.recordId, "RESULT", null,
            BillingManager.ResponseCodeNames.responseCodeName(responseCode))
    }

}
