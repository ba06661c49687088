/*
 * Wraps a Play Billing client: init builds it on the application context, connect() starts the
 * connection, and clientListener turns each setup or disconnect answer into a ConnectionState and
 * passes it to connectionListener. The shared state field decides what happens next.
 * scheduleReconnect posts reconnectTask on the main-thread handler only after ERROR or
 * DISCONNECTED, and connect() acts only from STOP, ERROR or DISCONNECTED. Query and consume calls
 * go straight to billingClient and answer through the listener objects held here. verifyPurchases
 * checks each purchase's RSA signature against publicKey.
 */
package billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import androidx.appcompat.widget.h1_2
import input.content.CallbackAdapter
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener
import com.facebook.login.p_2
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PublicKey
import java.security.Signature
import java.security.SignatureException
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import billing.listener.BillingConnectionListener
import billing.listener.ErrorListener
import billing.listener.PurchasesListener
import billing.listener.QueryListener
import billing.listener.RestoreListener
import billing.result.PayResult
import updates.PurchaseUpdateHandler

@Suppress("unused")
class BillingManager(context: Context, publicKey: String) : SkuDetailsResponseListener {

    /**
     * CONNECTING, CONNECTED and UNAVAILABLE make connect() do nothing, and only DISCONNECTED and
     * ERROR lead to a scheduled reconnect, so UNAVAILABLE stays until state is changed from
     * outside.
     */
    enum class ConnectionState {
        STOP, CONNECTING, CONNECTED, DISCONNECTED, UNAVAILABLE, ERROR
    }

    object ResponseCodeNames {
        @JvmStatic
        fun responseCodeName(code: Int): String {
            // Turns a numeric billing response code into a readable name for logs; a code outside
            // -3..8, such as 12, yields "unknown response 12".
            return when (code) {
                -3 -> "service_timeout"
                -2 -> "feature_not_supported"
                -1 -> "service_disconnected"
                0 -> "Success"
                1 -> "user_canceled"
                2 -> "service_unavailable"
                3 -> "billing_unavailable"
                4 -> "item_unavailable"
                5 -> "developer_error"
                6 -> "error"
                7 -> "item_already_owned"
                8 -> "item_not_owned"
                else -> "unknown response $code"
            }
        }
    }

    /* ================================================= listeners ================================================= */

    @Suppress("MemberVisibilityCanPrivate")
    var connectionListener: BillingConnectionListener? = null

    @Suppress("MemberVisibilityCanPrivate")
    var restoreListener: RestoreListener? = null

    /**
     * 收到非 0 错误码时调用[ErrorListener.onError]
     */
    @Suppress("MemberVisibilityCanPrivate")
    var errorListener: ErrorListener? = null

    @Suppress("unused", "MemberVisibilityCanPrivate")
    var skuListener: QueryListener? = null

    /**
     * 商品数据监听器
     */
    @Suppress("MemberVisibilityCanPrivate")
    var purchasesListener: PurchasesListener? = null


    /* ================================================= configs ================================================= */

    /**
     * [inActivity] 为 true 时 [retryDelay] 的取值
     */
    @Suppress("MemberVisibilityCanPrivate")
    val activityInterval = 1

    /**
     * [inActivity] 为 false 时 [retryDelay] 的取值
     */
    @Suppress("MemberVisibilityCanPrivate")
    val retryInterval = 5

    /**
     * ERROR、DISCONNECTED 状态下重连的延时（秒）
     */
    @Suppress("MemberVisibilityCanPrivate")
    val reconnectDelaySeconds = 3

    /**
     * 是否启用自动重连
     */
    @Suppress("MemberVisibilityCanPrivate")
    val autoReconnect = true

    /**
     * 当前状态
     */
    var state = ConnectionState.STOP

    /* ================================================= internal usage ================================================= */

    val disposed = AtomicBoolean(false)

    /**
     * Base64 text of an X.509-encoded RSA public key; a null or empty value makes verifyPurchases
     * reject every purchase.
     */
    var publicKey: String? = publicKey

    /**
     * Fixed at construction from the type of the passed context and used only to pick retryDelay.
     */
    var inActivity: Boolean = context is Activity

    /**
     * 大于 0 时才会自动重连
     */
    var retryDelay: Int = if (inActivity) activityInterval else retryInterval

    /**
     * Reconnect attempts are posted here, so reconnectTask runs on the main thread.
     */
    var handler: Handler? = Handler(Looper.getMainLooper())

    var billingClient: BillingClient? = null

    val clientListener: BillingClientStateListener
    val reconnectTask: h1_2
    val skuDetailsResponseListener: SkuDetailsResponseListener
    val subsCallback: CallbackAdapter
    val purchaseCallback: CallbackAdapter

    /**
     * Example: after setup returns 6, state is ERROR and the task fires 3 * 1000 = 3000 ms later.
     * Calling removeCallbacks first keeps at most one reconnect pending however often this runs.
     * retryDelay only gates the call; the delay always comes from reconnectDelaySeconds.
     */
    fun scheduleReconnect() {
        if (autoReconnect && !disposed.get() && retryDelay > 0) {
            when (state) {
                ConnectionState.DISCONNECTED,
                ConnectionState.ERROR -> {
                    handler!!.removeCallbacks(reconnectTask)
                    handler!!.postDelayed(reconnectTask, TimeUnit.SECONDS.toMillis(reconnectDelaySeconds.toLong()))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Throws IllegalArgumentException for a null purchase or a missing token. Every other outcome
     * goes to purchaseCallback.onPurchaseToken together with the token.
     */
    fun consumePurchase(purchase: Purchase?) {
        requireNotNull(purchase) { "purchase is null, cannot consume." }
        val token = purchase.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(token).build()
        val listener = purchaseCallback
        // The client answers at once with SERVICE_DISCONNECTED when it is not ready.
        billingClient!!.consumeAsync(consumeParams) { result, purchaseToken -> listener.onPurchaseToken(result, purchaseToken) }
    }

    /**
     * The store's SKU details, by sku, go to skuListener with the answer's code.
     */
    override fun onSkuDetailsResponse(result: BillingResult, list: List<SkuDetails>?) {
        // Entries are keyed by sku, so a repeated sku keeps the last entry; a null list still
        // produces a callback with an empty map and the store's code.
        val details = HashMap<String, SkuDetails>()
        list?.forEach { details[it.sku] = it }
        skuListener?.onQueryResult(PayResult(result.responseCode, details))
    }

    /**
     * Code 0 means success and is never reported; other codes are dropped when no errorListener is
     * set.
     */
    fun notifyError(code: Int) {
        if (code != 0) {
            if (errorListener != null) {
                errorListener!!.onError(PayResult(code, null))
            }
        }
    }

    @Suppress("MemberVisibilityCanPrivate")
    fun verifyPurchases(purchases: List<Purchase>?): HashMap<String, Purchase> {
        if (purchases == null || purchases.isEmpty()) {
            return HashMap()
        }
        val result = HashMap<String, Purchase>()
        for (purchase in purchases) {
            val publicBase64Key = publicKey
            val signedData = purchase.originalJson
            // 用公钥校验购买数据的 SHA1withRSA 签名
            val verified = run verify@{
                if (TextUtils.isEmpty(signedData) || TextUtils.isEmpty(publicBase64Key)) {
                    return@verify false
                }

                val signature = purchase.signature
                if (TextUtils.isEmpty(signature)) {
                    return@verify false
                }

                // The key is decoded again for every purchase. A key spec the factory rejects
                // escapes as IllegalArgumentException and ends the whole call, not just this
                // purchase; a missing RSA algorithm becomes a RuntimeException.
                val key: PublicKey = try {
                    val decodedKey = Base64.decode(publicBase64Key, Base64.DEFAULT)

                    val keyFactory = KeyFactory.getInstance("RSA")
                    keyFactory.generatePublic(X509EncodedKeySpec(decodedKey))
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                } catch (e: InvalidKeySpecException) {
                    throw IllegalArgumentException(e)
                }

                // A signature that is not valid Base64 only marks this purchase as unverified.
                val signatureBytes: ByteArray = try {
                    Base64.decode(signature, Base64.DEFAULT)
                } catch (e: IllegalArgumentException) {
                    return@verify false
                }

                try {
                    // The signed bytes are the UTF-8 encoding of the purchase's original JSON; any
                    // crypto failure here yields false instead of throwing.
                    val sig = Signature.getInstance("SHA1withRSA")
                    sig.initVerify(key)
                    sig.update(signedData.toByteArray(Charsets.UTF_8))
                    sig.verify(signatureBytes)
                } catch (e: NoSuchAlgorithmException) {
                    false
                } catch (e: InvalidKeyException) {
                    false
                } catch (e: SignatureException) {
                    false
                }
            }
            if (verified && purchase.skus.size > 0) {
                result[purchase.skus[0]] = purchase
            }
        }
        return result
    }

    /**
     * Queries the purchases of the given type.
     */
    fun queryPurchases(skuType: String?, listener: PurchasesResponseListener) {
        // A null type is answered at once with code 6 and an empty list, without touching the
        // client.
        if (skuType == null) {
            val result = BillingResult.newBuilder().setResponseCode(6).build()
            listener.onQueryPurchasesResponse(result, ArrayList())
            return
        }
        try {
            // An IllegalStateException from the client is printed and swallowed, and then the
            // listener gets no answer.
            billingClient!!.queryPurchasesAsync(skuType, listener)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Starting only from STOP, ERROR or DISCONNECTED keeps a second startConnection from being
     * issued while one is pending or already connected.
     */
    fun connect() {
        if (
            state == ConnectionState.STOP ||
            state == ConnectionState.ERROR ||
            state == ConnectionState.DISCONNECTED
        ) {
            // State is set before startConnection, so a connect() call made while setup is pending
            // is ignored.
            state = ConnectionState.CONNECTING
            billingClient!!.startConnection(clientListener)
        }
    }

    init {
        clientListener = object : BillingClientStateListener {
            // connectionListener sees the result before state is updated, so reading state inside
            // that callback still gives the previous value.
            override fun onBillingSetupFinished(result: BillingResult) {
                val billingResponse = PayResult(result.responseCode, null)
                if (connectionListener != null) {
                    connectionListener!!.onSetupFinished(billingResponse)
                }
                when (billingResponse.responseCode) {
                    0 -> {
                        state = ConnectionState.CONNECTED
                        // A successful setup sets retryDelay back to 1 in an Activity and to 5
                        // otherwise.
                        retryDelay = if (inActivity) {
                            activityInterval
                        } else {
                            retryInterval
                        }
                    }
                    // Code 3 moves to UNAVAILABLE, which scheduleReconnect ignores. -1 moves to
                    // DISCONNECTED, and any other non-zero code, for example 2, moves to ERROR;
                    // both get a retry after 3 seconds.
                    3 -> state = ConnectionState.UNAVAILABLE
                    -1 -> state = ConnectionState.DISCONNECTED
                    else -> state = ConnectionState.ERROR
                }
                scheduleReconnect()
            }

            override fun onBillingServiceDisconnected() {
                if (connectionListener != null) {
                    connectionListener!!.onDisconnected()
                }
                state = ConnectionState.DISCONNECTED
                scheduleReconnect()
            }
        }
        // Every callback object receives this manager, and billingClient is built last, after all
        // of them are assigned.
        reconnectTask = h1_2(this, 6)
        val purchasesUpdatedListener = PurchaseUpdateHandler(this)
        skuDetailsResponseListener = p_2(this)
        subsCallback = CallbackAdapter(this, 13)
        purchaseCallback = CallbackAdapter(this, 12)
        // The client is built on the application context rather than the passed one;
        // requireNotNull throws IllegalArgumentException if that context is null.
        val endContext = requireNotNull(context.applicationContext) { "Please provide a valid Context." }
        billingClient = BillingClient.newBuilder(endContext).enablePendingPurchases().setListener(purchasesUpdatedListener).build()
    }
}
