/*
 * Owns a lazily created BillingManager and reacts to account and main-info updates. Its init wires
 * connection, restore and purchases listeners into the manager and registers with SessionManager;
 * the first non-null account info then calls connect() once. After a successful setup it queries
 * in-app purchases and, for users without a subscription, subscription purchases. restorePurchases
 * logs in-app restores and sends every purchase token to server verification through IabVerifier.
 */
package billing

import app.AccountInfoListener
import app.MainInfoListener
import app.SessionManager
import account.SubscriptionManager
import analytics.EventReporter
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.emoji2.text.m_2
import app.chat.actions.SkuCache
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchaseHistoryRecord
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import billing.listener.BillingConnectionListener
import billing.listener.PurchasesListener
import billing.listener.RestoreListener
import billing.result.PayResult
import payment.PaymentManager
import payment.PaymentStatsLogger

@Suppress("unused")
class PurchaseManager : AccountInfoListener {

    companion object {
        @JvmField
        var instance: PurchaseManager? = null

        @JvmStatic
        fun getAllSkus(): HashMap<Any?, Any?> {
            val map = HashMap<Any?, Any?>()
            HashSet<Any?>()
            HashMap<Any?, Any?>()
            val skuMaps = SkuCache.loadCachedSkus()
            if (skuMaps.isEmpty()) return map
            skuMaps.values.filterIsInstance<Map<*, *>>().filter { it.isNotEmpty() }.forEach { map.putAll(it) }
            return map
        }

        /**
         * Returns null for an empty sku or an empty cache; the cast throws ClassCastException if
         * the stored value is not a SkuItem.
         */
        @JvmStatic
        fun getSkuItem(sku: String?): SkuItem? {
            if (TextUtils.isEmpty(sku)) return null
            if (getAllSkus().isEmpty()) {
                return null
            }
            return getAllSkus()[sku] as SkuItem?
        }
    }

    /**
     * Created on the first getBillingManager() call via BillingManagerFactory, with lazy's default
     * synchronized initialization.
     */
    val billingLazy: Lazy<BillingManager> = lazy(BillingManagerFactory)

    var skuDetails: Map<String, PurchaseHistoryRecord>? = null

    val restoreStarted = AtomicBoolean(false)

    init {
        val connectionListener = object : BillingConnectionListener {
            override fun onSetupFinished(response: PayResult) {
                // Queries run only after a successful setup; the subscription query is skipped
                // while SubscriptionManager reports an active subscription.
                if (response.isSuccess()) {
                    getBillingManager().queryPurchases(
                        "inapp",
                        input.content.CallbackAdapter(this@PurchaseManager, 5)
                    )

                    if (!SubscriptionManager.instance.isSubscribed()) {
                        getBillingManager().queryPurchases("subs", input.content.CallbackAdapter(this@PurchaseManager, 6))
                    }
                    QuerySubsAction(getBillingManager())
                }
            }

            override fun onDisconnected() {}
        }

        val restoreListener = RestoreListenerImpl()
        val purchasesListener = object : PurchasesListener {
            override fun onPurchasesLoaded(result: PayResult) {
                // Only the first successful load is kept; later results are ignored while
                // skuDetails is set, and a null data map becomes an empty one.
                if (result.isSuccess() && skuDetails == null) {
                    @Suppress("UNCHECKED_CAST")
                    val details = result.data as Map<String, PurchaseHistoryRecord>?
                    skuDetails = if (details != null) HashMap(details) else HashMap()
                }
            }
        }

        // Each getBillingManager() call returns the same instance, and the first one here creates
        // it.
        getBillingManager().connectionListener = connectionListener
        getBillingManager().restoreListener = restoreListener
        getBillingManager().purchasesListener = purchasesListener

        SessionManager.instance.addAccountListener(this)
        SessionManager.instance.addMainInfoListener(MainInfoListenerImpl())
    }

    fun getBillingManager(): BillingManager {
        return billingLazy.value
    }

    /**
     * Only purchases with at least one sku are handled, and their first sku is used. In-app
     * restores are logged with code 0's name before verification; every purchase, of either type,
     * is then verified with empty source and sid.
     */
    fun restorePurchases(type: String, purchaseMap: HashMap<String, Purchase>) {
        if (purchaseMap.isEmpty()) return
        purchaseMap.values
            .filterNotNull()
            .filter { it.skus.isNotEmpty() }
            .forEach {
            if (TextUtils.equals(type, "inapp")) {
                PaymentStatsLogger.log(
                    0, it.skus[0]
                    , UUID.randomUUID().toString(), "RESTORE", it.orderId
                    , BillingManager.ResponseCodeNames.responseCodeName(0)
                )
            }
            IabVerifier.verifyIab(
                it.skus[0], it.purchaseToken, type, "",
                "", PurchaseConsumer(this@PurchaseManager, it, type, 0)
            )
        }
    }

    /* ================================================= AccountInfoListener ================================================= */

    override fun onChange(info: VCProto.AccountInfo?) {
        if (info != null) {
            // getAndSet makes the connect happen only on the first non-null account info; later
            // updates return here.
            if (restoreStarted.getAndSet(true)) return
            getBillingManager().connect()
        }
    }
}

object BillingManagerFactory : () -> BillingManager {
    /**
     * Builds the manager on the application instance with the public key from string resources.
     */
    override fun invoke() = BillingManager(MiApp.app, MiApp.app.getString(R.string.billing_public_key))
}

class RestoreListenerImpl : RestoreListener {
    /**
     * Each restore result is reported as a consume event labelled "restore".
     */
    override fun onRestored(result: PayResult) {
        EventReporter.reportBillingConsume(
            result,
            "restore",
            null,
            null
        )
    }
}

class MainInfoListenerImpl : MainInfoListener {
    override fun onMainInfoUpdated(response: VCProto.MainInfoResponse?) {
        // Runs on every main-info response, posting to the main thread and starting a new
        // PaymentManager each time.
        Handler(Looper.getMainLooper()).post(m_2(this, 6))
        val config = PaymentManager.Params()
        config.context = MiApp.app
        PaymentManager(config)
    }
}
