/*
 * Connects to the Play Billing client, keeps the catalogue of purchasable SKUs and the user's
 * owned purchases in sync, and starts purchase flows. initBillingClient builds a BillingManager
 * and attaches the listener objects below to it; loadCachedSkuInfo then connects, restores SKU
 * data from the byte cache, and fetches remote info when no placements exist yet. After a
 * successful setup, onCleared requests SKU details for each SKU type and queryPurchases requests
 * owned items. Details arrive in skuDetailsListener and purchases pass through verifyPurchases and
 * updatePurchaseMap; both end in onSkusUpdated, which joins skusByType with purchasesBySku and
 * posts sorted lists to the main thread. destroy removes queued posts, detaches the listeners and
 * disposes pending subscriptions.
 */
package app.payment

import android.app.Activity
import android.content.Context
import android.os.BaseBundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import app.FreeSubManager
import app.SessionManager
import app.cachekey.CommonUtils
import app.chat.actions.MainInfoConsumer
import app.chat.actions.ResponseConsumer
import app.chat.actions.SkuCache
import app.chat.actions.SkuCacheListener
import app.chat.actions.SkuCacheReader
import app.click.RoundedOutlineProvider
import app.databinding.DialogLearnMoreBinding
import analytics.EventReporter
import billing.BillingManager
import billing.IabVerifier
import billing.ResponseListener
import billing.SkuPurchaseListener
import billing.listener.BillingConnectionListener
import billing.listener.ErrorListener
import billing.listener.QueryListener
import billing.listener.RestoreListener
import billing.result.PayResult
import billing.sku.SkuType
import com.alibaba.fastjson.JSON
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import dialog.DismissDialogClickListener
import payment.Dismissible
import payment.PaymentCallback
import payment.PaymentController
import payment.PaymentStatsLogger
import prefs.PreferenceStore
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import util.BillingUtils
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.MessageVideoBindingBase
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.ui.widgets.BillingProgressDialog
import com.rendanex.video.live.chat.utility.ByteCacheStore
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import java.util.Collections
import java.util.Comparator
import java.util.UUID

/**
 * Play Billing payment channel; setupCallback receives every setup result, whether it succeeded or
 * failed, after the channel has reacted to it.
 */
class GooglePayChannel(context: Context, proxyCB: PaymentController, val payCallback: PaymentCallback?,
                       val setupCallback: ResponseListener) : PaymentChannel(context, proxyCB), SkuCacheListener {

    /**
     * SKU items keyed by placement value, then SKU id; created in init with this channel as its
     * listener, so its updates reach onSkusUpdated.
     */
    val skuCacheManager: SkuCache
    /**
     * Rx subscriptions started by loadCachedSkuInfo and verifyPurchases, disposed together in
     * destroy.
     */
    val disposables: HashSet<Disposable>
    /**
     * Created on the main looper in initBillingClient and set to null in destroy; while it is
     * null, onSkusUpdated builds its result but posts nothing.
     */
    var mainHandler: Handler? = null
    /**
     * Null until initBillingClient runs; each billing entry point checks it before use.
     */
    var billingManager: BillingManager? = null


    /**
     * save last completed purchases
     * key: sku
     * val: Purchase()
     */
    val purchasesBySku: HashMap<String?, Purchase?> = HashMap()
    /**
     * Listens for when the billing client has been connected. This also handles restoring
     * purchases, since this action should only ever be performed after a billing client is
     * connected.
     */
    val setupListener: BillingConnectionListener? = object : BillingConnectionListener {
        // Reports the setup outcome first. Only on success does it request SKU details through
        // onCleared and owned purchases with isFirstTime set to true. setupCallback is called in
        // both cases, after those requests have been started.
        override fun onSetupFinished(result: PayResult) {
            val source: String = getSource()
            val handleJid: String? = getTargetJid()
            val params = EventReporter.createBaseParams()
            params["result"] = result.isSuccess().toString()
            params["response"] = result.responseCode.toString()
            params["source"] = source
            params["target_jid"] = handleJid
            EventReporter.reportEvent("event_billing_setup", params)
            if (result.isSuccess()) {
                onCleared()
                queryPurchases(this@GooglePayChannel, isFirstTime = true)
            }
            setupCallback.onResponse(result)
        }

        // A lost connection clears no cached SKUs or purchases here.
        override fun onDisconnected() {
            androidx.activity.e_2.f("source", getSource(), "event_billing_disconnected")
        }
    }

    /**
     * drops cached purchases whose token matches a successful result
     */
    val queryListener: RestoreListener? = object : RestoreListener {
        // On success the result data is a purchase token, and every cached purchase carrying that
        // token is removed through the iterator, because removing from the map inside a for-each
        // over its entries would throw ConcurrentModificationException. The consume event is
        // reported whether the call succeeded or not.
        override fun onRestored(result: PayResult) {
            if (result.isSuccess()) {
                // A null token matches only purchases whose own token is null, because
                // TextUtils.equals treats two nulls as equal.
                val purchaseToken: String? = result.data as String?
                val iterator: MutableIterator<MutableMap.MutableEntry<String?, Purchase?>> = purchasesBySku.entries.iterator()
                while (iterator.hasNext()) {
                    val value: Purchase? = iterator.next().value
                    if (value != null && TextUtils.equals(value.purchaseToken, purchaseToken)) {
                        iterator.remove()
                    }
                }
            }
            EventReporter.reportBillingConsume(result, getSource(), getTargetJid(), getSourceType())
        }
    }

    //query sku details list
    val skuDetailsListener: QueryListener? = object : QueryListener {
        // Receives SKU details from the store. A failed or empty result skips the merge, but
        // skusByType is still republished and written to the cache unchanged.
        override fun onQueryResult(result: PayResult) {
            val skusInfo: Map<String, SkuDetails?>? = if (result.isSuccess()) result.data as Map<String, SkuDetails?>? else null
            val purchaseMap = skuCacheManager.skusByType
            if (skusInfo == null || skusInfo.isEmpty()) {
                //false result
            } else {
                // Only SKUs that are configured in a placement and also returned by the store get
                // merged. A configured SKU missing from skusInfo keeps whatever item its placement
                // already held.
                val mapSkus = SkuCache.groupSkusByPlacement()
                for (placement in mapSkus.keys) {
                    val skus = mapSkus[placement]
                    if (skus == null || skus.isEmpty()) {
                        continue
                    }

                    for (skuId in skus.keys) {
                        if (skusInfo[skuId] == null) {
                            continue
                        }
                        // The inner map is created the first time a placement is seen and is
                        // written back, so a placement absent from skusByType gains an entry.
                        val purchaseSkuMap = purchaseMap[placement.getValue()] ?: HashMap()
                        // The configured item is converted to a SkuItem and combined with the
                        // store's SkuDetails through mergeStoreSku.
                        purchaseSkuMap[skuId] = SkuItem.from(skus[skuId]!!).mergeStoreSku(skusInfo[skuId]!!)
                        purchaseMap[placement.getValue()] = purchaseSkuMap
                    }
                }

                // The currency comes from whichever entry the map yields first. For example, if
                // the stored gp_currency is USD and that entry reports EUR, EUR is stored and the
                // follow-up Completable runs; if both are EUR, nothing happens.
                val anySkuDetail: SkuDetails? = skusInfo.entries.iterator().next().value
                if (anySkuDetail != null) {
                    val newCurrency: String = anySkuDetail.priceCurrencyCode
                    if (!TextUtils.isEmpty(newCurrency)) {
                        val oldCurrency: String? = PreferenceStore.getInstance().getString("gp_currency")
                        if (!TextUtils.equals(oldCurrency, newCurrency)) {
                            PreferenceStore.getInstance().putString("gp_currency", newCurrency)
                            val completable = Completable.create(com.facebook.t_2(10))
                            CommonUtils.subscribeCompletable(completable, {}, ResponseConsumer(0))
                        }
                    }
                }
            }

            // SkuCache's listener is this channel.
            onSkusUpdated(purchaseMap)

            // cache data
            val cacheClient = ByteCacheStore.getInstance()
            // Serialised with fastjson as UTF-8 under cache_key_bsi, the key that
            // loadCachedSkuInfo reads back through SkuCacheReader.
            val json: String = JSON.toJSON(purchaseMap).toString()
            cacheClient.put("cache_key_bsi", json.toByteArray(Charsets.UTF_8))

        }
    }
    /**
     * Assigned in init to a PurchaseCallback, which reports each purchase outcome and sends it
     * back into this channel.
     */
    val purchaseListener: ErrorListener?

    class PriorityComparator : Comparator<SkuItem> {
        // Ascending priority. For priorities 3 and 1 the result is 3 - 1 = 2 > 0, so the item with
        // priority 1 sorts first.
        override fun compare(o1: SkuItem, o2: SkuItem): Int {
            return o1.priority - o2.priority
        }
    }

    /**
     * For each purchase-type key it lists the items that are active or already owned, sets each
     * item's purchase from purchasesBySku (null if not owned), sorts the list by priority and
     * posts the whole map through mainHandler. A type whose items are all inactive and unowned
     * still gets an empty list. purchase is set on the cached SkuItem objects themselves. Null
     * input returns without posting.
     */
    override fun onSkusUpdated(skusByTypeCopy: HashMap<*, *>?) {
        @Suppress("UNCHECKED_CAST")
        val skusInfo = (skusByTypeCopy ?: return) as Map<Int, Map<String, SkuItem?>>
        val result: HashMap<Int, MutableList<SkuItem>> = HashMap()
        for (purchaseType in skusInfo.keys) {
            val skusList: ArrayList<SkuItem> = ArrayList()
            val skuItems: Map<String, SkuItem?>? = skusInfo[purchaseType]
            if (skuItems != null) {
                for (skuItem in skuItems.values.filterNotNull()) {
                    val purchase: Purchase? = purchasesBySku[skuItem.productId]
                    // An inactive SKU stays in the list while the user owns it, so an owned item
                    // that is no longer offered still appears together with its Purchase.
                    if (skuItem.isActive || purchase != null) {
                        skuItem.purchase = purchase
                        skusList.add(skuItem)
                    }
                }
            }
            if (!skusList.isEmpty()) {
                Collections.sort(skusList, PriorityComparator())
            }
            result[purchaseType] = skusList
        }
        if (mainHandler != null) {
            mainHandler!!.post(com.facebook.b_2(2, this, result))
        }
    }

    /**
     * Despite its name, this requests store details. For each SkuType it collects the configured
     * SKU ids of that type and sends one querySkuDetailsAsync request, whose answer goes to the
     * manager's skuDetailsResponseListener. It does nothing until the billing client reports
     * ready.
     */
    override fun onCleared() {
        val ready: Boolean = billingManager != null && billingManager!!.billingClient!!.isReady
        if (!ready) return
        for (skuType in SkuType.values()) {
            // A type with no matching SKU ids sends no request.
            val allSkus = SkuCache.flattenAllSkus()
            val validSkuIds: MutableList<String> = ArrayList()
            if (!allSkus.isEmpty()) {
                for (iabSku in allSkus.values) {
                    if (TextUtils.equals(iabSku.type, skuType.toString())) {
                        validSkuIds.add(iabSku.sku)
                    }
                }
            }
            if (!validSkuIds.isEmpty()) {
                val manager = billingManager
                if (manager != null) {
                    val type: String? = skuType.toString()
                    val listener = manager.skuDetailsResponseListener
                    if (type != null) {
                        try {
                            val params = SkuDetailsParams.newBuilder().setType(type).setSkusList(validSkuIds).build()
                            manager.billingClient?.querySkuDetailsAsync(params, listener)
                        } catch (e: IllegalArgumentException) {
                            e.printStackTrace()
                            listener.onSkuDetailsResponse(BillingResult.newBuilder().setResponseCode(6).build(), null)
                        }
                    } else {
                        // The same synthetic ERROR response is sent when the type string is null.
                        listener.onSkuDetailsResponse(BillingResult.newBuilder().setResponseCode(6).build(), null)
                    }
                }
            }
        }
    }

    override fun createFallbackChannel(): PaymentChannel {
        return GooglePayChannel2(this.context, this.proxyCallback, this)
    }

    override fun getChannelName(): String {
        return "GOOGLEPAY"
    }

    /**
     * Must run before loadCachedSkuInfo and purchase: while billingManager is null, the first
     * skips connecting and the second shows the learn-more dialog. The error and restore listeners
     * are attached only when the context is an Activity, so other contexts get no purchase-result
     * or consume callbacks.
     */
    override fun initBillingClient() {
        mainHandler = Handler(Looper.getMainLooper())
        val APP_PUBLIC_KEY: String = MiApp.app.getString(R.string.billing_public_key)
        val context = this.context
        billingManager = BillingManager(context, APP_PUBLIC_KEY)
        billingManager!!.connectionListener = setupListener
        if (context is Activity) {
            billingManager!!.errorListener = purchaseListener
            billingManager!!.restoreListener = queryListener
        }
        billingManager!!.skuListener = skuDetailsListener
    }

    /**
     * Logs the click, then either starts a store purchase or, if the client is not ready, shows
     * the learn-more dialog. When the item carries SkuDetails, the billing flow launches at once.
     * Without them, details are requested first and passed to SkuPurchaseListener (in-app) or
     * UiCallbackDispatcher (subscription). dismissCB is dismissed on every path once validation
     * passes; an invalid item goes to onPurchaseError instead.
     */
    override fun purchase(context: Context?, skuItem: SkuItem, dismissCB: Dismissible?) {
        if (PaymentChannel.isValidSkuItem(skuItem)) {
            val ready: Boolean = billingManager != null && billingManager!!.billingClient!!.isReady
            val params = EventReporter.createBaseParams()
            params["type"] = "" + skuItem.type
            params["sku"] = skuItem.productId
            params["name"] = skuItem.title
            params["source"] = getSource()
            params["is_ready"] = "" + ready
            params["root"] = extras.getString("root")
            params["target_jid"] = getTargetJid()
            params["source_type"] = getSourceType()
            EventReporter.reportEvent("event_billing_click", params)


            val log = PaymentStatsLogger.Holder.INSTANCE
            // A new recordId for each click links this CREATE entry to the RESULT entries that
            // PurchaseCallback logs under the same logger's recordId.
            log.recordId = UUID.randomUUID().toString()
            PaymentStatsLogger.log(0, skuItem.productId, log.recordId, "CREATE", null, null)

            if (billingManager != null && billingManager!!.billingClient!!.isReady) {
                // Neither an id nor details is present, so there is nothing to buy.
                if (TextUtils.isEmpty(skuItem.productId) && skuItem.skuDetail == null) {
                    dismissCB?.dismiss()
                    return
                }
                // The progress dialog is created once with the channel's context and reused for
                // later purchases.
                if (progressDialog == null) {
                    progressDialog = BillingProgressDialog(this.context)
                }
                progressDialog!!.showDialog(false)
                if (skuItem.type == SkuType.INAPP) {
                    if (billingManager != null) {
                        // require throws IllegalArgumentException when the context is not an
                        // Activity, because launchBillingFlow needs an Activity.
                        require(context is Activity) { "invalid context to purchase sku." }
                        if (null != billingManager!!.billingClient) {
                            if (null == skuItem.skuDetail) {
                                val skuId = skuItem.productId
                                if (skuId != null) {
                                    val skuList: ArrayList<String> = ArrayList()
                                    skuList.add(skuId)
                                    val params = SkuDetailsParams.newBuilder().setType("inapp").setSkusList(skuList).build()
                                    billingManager!!.billingClient!!.querySkuDetailsAsync(params, SkuPurchaseListener(skuId, billingManager, context))
                                }
                            } else {
                                val skuDetail: SkuDetails? = skuItem.skuDetail
                                if (skuDetail != null) {
                                    val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetail).build()
                                    val responseCode: Int = billingManager!!.billingClient!!.launchBillingFlow(context, flowParams).responseCode
                                    // Only launchBillingFlow's immediate response code goes to
                                    // notifyError. The purchase outcome itself arrives later
                                    // through the manager's listeners.
                                    billingManager!!.notifyError(responseCode)
                                }
                            }
                        }
                    }
                } else if (skuItem.type == SkuType.SUBS) {
                    if (billingManager != null) {
                        require(context is Activity) { "invalid context to subscribe sku." }
                        if (null != billingManager!!.billingClient) {
                            if (null == skuItem.skuDetail) {
                                val skuId = skuItem.productId
                                if (skuId != null) {
                                    val skuList: ArrayList<String> = ArrayList()
                                    skuList.add(skuId)
                                    val params = SkuDetailsParams.newBuilder().setType("subs").setSkusList(skuList).build()
                                    billingManager!!.billingClient!!.querySkuDetailsAsync(params, UiCallbackDispatcher(billingManager, context))
                                }
                            } else {
                                val skuDetail: SkuDetails? = skuItem.skuDetail
                                if (skuDetail != null) {
                                    val params = BillingFlowParams.newBuilder().setSkuDetails(skuDetail)
                                    val responseCode: Int = billingManager!!.billingClient!!.launchBillingFlow(context, params.build()).responseCode
                                    billingManager!!.notifyError(responseCode)
                                }
                            }
                        }
                    }
                }
                dismissCB?.dismiss()
                return
            }
            // Reached only when billingManager is null or its client is not ready.
            if (UIHelper.isValidActivity(context as Activity)) {
                val binding = DataBindingUtil.inflate<DialogLearnMoreBinding>(LayoutInflater.from(context),
                    R.layout.dialog_learn_more, null, false)
                val builder = AlertDialog.Builder(context)
                builder.setView(binding.root)
                val dialog: AlertDialog = builder.create()
                // The label gets a rounded 14dp outline with clipping, and the window background
                // is transparent so the layout's own shape shows.
                binding.includeLabel.root.setOutlineProvider(RoundedOutlineProvider(DimensionUtils.dp(14)))
                binding.includeLabel.root.setClipToOutline(true)
                val window: Window? = dialog.window
                if (window != null) {
                    window.setBackgroundDrawableResource(
                        android.R.color.transparent)
                }
                // Not cancelable, so a back press or a tap outside does not close the dialog; only
                // the label's click listener is attached.
                dialog.setCancelable(false)
                dialog.show()
                binding.includeLabel.labelText.setOnClickListener(DismissDialogClickListener(dialog, 0))
            }
            dismissCB?.dismiss()
        } else {
            onPurchaseError(skuItem, "invalid skuItem")
        }
    }

    override fun isRestoreSupported(): Boolean {
        return false
    }

    /**
     * Tears down so that no further work reaches this channel: queued main-thread posts are
     * removed, the manager is marked disposed and its reconnect task is cancelled before the
     * connection ends, and every manager listener is detached. The first two stages catch their
     * exceptions so the cleanup after them still runs.
     */
    override fun destroy() {
        super.destroy()

        try {
            if (mainHandler != null) {
                mainHandler!!.removeCallbacksAndMessages(null)
            }
            mainHandler = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            if (billingManager != null) {
                billingManager!!.disposed.set(true)
                if (null != billingManager!!.handler) {
                    billingManager!!.handler!!.removeCallbacks(billingManager!!.reconnectTask)
                }
                try {
                    billingManager!!.billingClient?.endConnection()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                billingManager!!.state = BillingManager.ConnectionState.STOP
                billingManager!!.connectionListener = null
                billingManager!!.skuListener = null
                billingManager!!.errorListener = null
                billingManager!!.restoreListener = null
                billingManager!!.purchasesListener = null
            }
        } catch (ignore: Exception) {
        }

        // Clears the cached SKU items and disposes every tracked subscription.
        val cache = skuCacheManager
        cache.skusByType.clear()
        BillingUtils.disposeAll(disposables)
    }

    /**
     * load cache sku info from local
     */
    override fun loadCachedSkuInfo() {
        // Starts connecting if initBillingClient has run. Meanwhile the cached SKU JSON is read on
        // the io scheduler and delivered on the main thread. Remote info is fetched only when no
        // placements are configured, and MainInfoConsumer feeds it into skuCacheManager.
        if (billingManager != null) {
            billingManager!!.connect()
        }
        val keySource = Single.just("cache_key_bsi")
        val reader = SkuCacheReader(skuCacheManager)
        // Kept in disposables so destroy can cancel a read that is still running.
        disposables.add(keySource.map { reader.invoke(it) }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(MessageVideoBindingBase(skuCacheManager, 1), com.facebook.v_2(1)))
        if (SkuCache.groupSkusByPlacement().isEmpty()) {
            SessionManager.getInstance().fetchRemoteInfo(MainInfoConsumer(skuCacheManager))
        }
    }


    /**
     * query user purchase info and update purchase info map
     */
    companion object {
        /**
         * Requests owned in-app items and subscriptions. Both go to PurchaseUpdateListener, except
         * that subscriptions go to UiCallbackDispatcher when FreeSubManager.isFreeSub() is true.
         * isFirstTime is true after setup and false after an already-owned error. Nothing is
         * requested while billingManager is null.
         */
        @JvmStatic
        fun queryPurchases(channel: GooglePayChannel, isFirstTime: Boolean) {
            val manager: BillingManager? = channel.billingManager
            if (manager != null) {
                manager.queryPurchases(SkuType.INAPP.toString(), PurchaseUpdateListener(channel, manager, isFirstTime))

                // query subscriptions
                FreeSubManager.getInstance()
                if (FreeSubManager.isFreeSub()) {
                    manager.queryPurchases(SkuType.SUBS.toString(), UiCallbackDispatcher(0, channel, manager))
                } else {
                    manager.queryPurchases(SkuType.SUBS.toString(), PurchaseUpdateListener(channel, manager, isFirstTime))
                }
            }
        }
    }

    /**
     * Runs after the property initializers above it, so the listener objects already exist when
     * purchaseListener is assigned.
     */
    init {
        disposables = HashSet()
        skuCacheManager = SkuCache(this)
        purchaseListener = PurchaseCallback(context, proxyCB, this)
    }

    /**
     * Caches the purchases, then starts one server verification for each purchase whose first SKU
     * is configured, counting them in an array that CallQualityMonitor shares. finishPurchase runs
     * at once when the map is empty or no purchase qualified; otherwise completion is left to the
     * verification callbacks. For example, three purchases, one with no SKUs and one with an
     * unknown SKU, give a count of 1 and one verifyIab call.
     */
    fun verifyPurchases(purchases: Map<String, Purchase?>?,
                        isFirstTime: Boolean, shouldReport: Boolean) {
        if (purchases == null || purchases.isEmpty()) {
            finishPurchase()
            return
        }

        val skusMap = SkuCache.flattenAllSkus()
        // A one-element IntArray so the count stays mutable after being handed to each
        // per-purchase callback.
        val verifiedPurchaseCount = intArrayOf(0)

        // verify purchases
        updatePurchaseMap(purchases)
        val mainInfo = SessionManager.getInstance().mainInfo
        val purchaseLogBilling: Boolean = mainInfo != null && mainInfo.logPurchaseVerify
        for (purchase in purchases.values) {
            if (purchase == null || purchase.skus.isEmpty()) {
                continue
            }
            // Only the first SKU of each purchase is looked up; purchases whose SKU is not
            // configured are skipped without verification.
            val iabSku = skusMap[purchase.skus[0]] ?: continue
            // Lazy, so the SKU cache is read only when the reporting branch actually needs the
            // item.
            val lazySku = lazy { skuCacheManager.allSkus()[iabSku.sku] }
            val params = BillingUtils.buildPurchaseParams(purchase)
            val extraData: BaseBundle? = extras
            val extraMap: HashMap<String, String?> = HashMap()
            if (extraData != null) {
                // Every extras key is copied as a string into the report params; source and
                // source_type then overwrite any extras with those names.
                for (key in extraData.keySet()) {
                    extraMap[key] = extraData.getString(key)
                }
            }
            params.putAll(extraMap)
            params["source"] = getSource()
            params["source_type"] = getSourceType()
            // Reported here only when logPurchaseVerify is off and the caller asked for reporting.
            // For example, priceMicros 4990000 with logPurchasediscount 0.5 gives 2495000 micros,
            // which are passed to microsToSeconds.
            if (!purchaseLogBilling && shouldReport && lazySku.value != null) {
                val rs: SkuItem? = lazySku.value
                if (rs != null) {
                    EventReporter.reportFacebookBilling(
                            BillingUtils.microsToSeconds((rs.priceMicros * rs.logPurchasediscount).toLong()),
                            rs.currency, params
                    )
                }
            }

            // Incremented once for each verification started, before the call.
            verifiedPurchaseCount[0]++
            val disposable = IabVerifier.verifyIab(purchase.skus[0], purchase.purchaseToken,
                    iabSku.type,
                getSourceType(), extraData?.getString("sid"), CallQualityMonitor(iabSku, this, purchase, purchaseLogBilling, params, verifiedPurchaseCount, isFirstTime))
            // A null disposable is not tracked.
            if (disposable != null) {
                disposables.add(disposable)
            }
        }
        if (verifiedPurchaseCount[0] == 0) {
            finishPurchase()
        }
    }

    /**
     * update sku purchase info to cache
     */
    fun updatePurchaseMap(purchaseResult: Map<String, Purchase?>) {
        // Entries replace older purchases under the same SKU key and nothing is removed here, so a
        // purchase stays until queryListener drops it by token. The UI refresh is skipped while no
        // SKU items are loaded.
        if (purchaseResult.isEmpty()) return

        // update cached purchase info map
        purchasesBySku.putAll(purchaseResult)
        // notify ui
        if (skuCacheManager.skusByType.isEmpty()) return
        onSkusUpdated(skuCacheManager.skusByType)
    }
}
