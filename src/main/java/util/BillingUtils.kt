package util

import com.android.billingclient.api.Purchase
import io.reactivex.disposables.Disposable

/** Small helpers for purchases: report params, micro amounts, subscriptions. */
object BillingUtils {

    /** A price in micros as an amount: 4_990_000 gives 4.99. */
    @JvmStatic
    fun microsToSeconds(micros: Long): Double = micros / 1_000_000.0

    /** The report params of one purchase. */
    @JvmStatic
    fun buildPurchaseParams(purchase: Purchase): HashMap<String, Any?> = hashMapOf(
        "sku" to purchase.skus.firstOrNull(),
        "orderId" to purchase.orderId,
        "token" to purchase.purchaseToken,
        "purchase_time" to purchase.purchaseTime.toString(),
        "auto_renewing" to purchase.isAutoRenewing.toString()
    )

    /** Disposes every subscription of the set and empties it. */
    @JvmStatic
    fun disposeAll(disposables: MutableCollection<out Disposable?>) {
        disposables.forEach { it?.dispose() }
        disposables.clear()
    }
}
