/*
 * Holds one prototype channel for each type (Google Pay, browser, intent, web view) and, for a
 * SKU, either launches Google Pay, launches the single matching channel, or shows a selection
 * fragment. Each payment works on a copy of a prototype, bound to the server's channel entry and
 * kept in availableChannels. The server list lives in PaymentChannelManager. When it is missing or
 * its status is not 1, startPayment shows a progress dialog, asks for the list again and
 * subscribes to eventSubject, which onResponse feeds. release must be called when the context goes
 * away: it cancels channels and pending work and completes the subject.
 */
package payment

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.ArrayMap
import androidx.fragment.app.FragmentManager
import app.chat.actions.PaymentChannelManager
import analytics.EventReporter
import billing.ResponseListener
import app.payment.BrowserPayChannel
import app.payment.GooglePayChannel
import app.payment.IntentPayChannel
import app.payment.PaymentChannel
import app.payment.WebViewChannel
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiCompletionHandler
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.ui.widgets.BillingProgressDialog
import com.rendanex.video.live.chat.utility.UIHelper
import intents.IntentChannelChecker
import billing.result.PayResult
import prefs.PreferenceStore
import app.chat.handlers2.ChannelSelectFragment
import app.chat.handlers2.PaymentItem
import app.SessionManager
import app.task.MultiCallback
import tracking.TrackingBundle
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.subjects.PublishSubject

class PaymentManager(params: Params) : PaymentController, ResponseListener {

    /**
     * Constructor inputs. The context must be non-null, because init passes it with `!!` to every
     * channel.
     */
    class Params {
        var context: Context? = null
        var extras: TrackingBundle? = null
        var fragmentManager: FragmentManager? = null
        var paymentCallback: PaymentCallback? = null
    }

    /**
     * Copies bound by startPayment and tryFallback. They are only added to here and are kept so
     * that release can cancel them.
     */
    private val availableChannels: MutableList<PaymentChannel> = ArrayList()
    /**
     * Prototypes keyed by the same type strings the server uses in channelType. Callers pay
     * through copy() so that a prototype is never bound to one SKU, except in payWithGooglePay.
     */
    private val channels: MutableMap<String, PaymentChannel> = ArrayMap()
    /**
     * Subscriptions from startPayment's waiting path. cancelPending disposes and clears them.
     */
    private val disposables: MutableList<Disposable> = ArrayList()
    /**
     * Carries one PaymentEvent per onResponse call. Once release completes it, onResponse only
     * calls cancelPending.
     */
    private val eventSubject: PublishSubject<PaymentEvent> = PublishSubject.create()

    /**
     * Set to null by release, after which every method that uses `context!!` throws.
     */
    private var context: Context? = null

    /**
     * Used with `!!` to show the selection fragment, and handed to copies that pay directly or
     * through fallback.
     */
    private val fragmentManager: FragmentManager?
    private var currentSkuItem: SkuItem? = null
    /**
     * Created on first need in startPayment and reused by later calls; cancelPending dismisses it
     * and sets it to null.
     */
    private var loadingDialog: BillingProgressDialog? = null

    /**
     * the manager hold a reference of [context] and [fragmentManager], remember to release
     * the manager when context invalid
     *
     * @param context used to init all channels.
     * @param fragmentManager used to show [ChannelSelectFragment]
     * @param paymentCallback used as verify callback
     */
    init {
        context = params.context
        fragmentManager = params.fragmentManager
        // The Google Pay channel also receives the caller's verify callback. The other channels
        // get only the context and this manager.
        val googlePayChannel = GooglePayChannel(
                context!!,
                this,
                params.paymentCallback,
                this
        ).also {
            applyExtras(it, params)
        }
        // These keys are compared against VCProto channelType values in startPayment and
        // tryFallback, so they must match the server's strings exactly.
        channels["GOOGLEPAY"] = googlePayChannel
        val browserChannel = BrowserPayChannel(context!!, this).also {
            applyExtras(it, params)
        }
        channels["BROWSER"] = browserChannel
        val intentChannel = IntentPayChannel(context!!, this).also {
            applyExtras(it, params)
        }
        channels["INTENT"] = intentChannel

        val webViewChannel = WebViewChannel(context!!, this).also {
            applyExtras(it, params)
        }
        channels["WEBVIEW"] = webViewChannel

        channels.keys.forEach { channels[it]?.release() }
        // Requests the channel list up front with no callback, using the stored gp_currency
        // preference, so startPayment may already find it loaded.
        PaymentChannelManager.getInstance().requestPaymentChannels(null, PreferenceStore.getInstance().getString("gp_currency"))
        eventSubject.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Order matters: channels are cancelled before context is cleared, and the subject is
     * completed last. Any onResponse that arrives afterwards sees hasComplete and only cancels
     * pending work.
     */
    fun release() {
        channels.keys.forEach { channels[it]?.cancel() }
        availableChannels.forEach { it.cancel() }
        context = null
        PaymentChannelManager.getInstance().apply {
            fetchSubscription?.dispose()
            installSubscription?.dispose()
            fetchSubscription = null
            installSubscription = null
        }
        cancelPending()
        eventSubject.onComplete()
    }

    /**
     * Only the prototypes are paused; the copies in availableChannels are not touched.
     */
    fun pauseChannels() {
        channels.keys.forEach { channels[it]?.pause() }
    }

    /**
     * Any exception from dismissing the dialog is swallowed, so loadingDialog is still set to
     * null.
     */
    fun cancelPending() {
        disposables.forEach { it.dispose() }
        disposables.clear()
        val dialog = loadingDialog?.dialog
        if (dialog != null) {
            try {
                if (dialog.isShowing)
                    dialog.dismiss()
            } catch (e: Exception) {
            }
        }
        loadingDialog = null
    }

    /**
     * Pays with the Google Pay prototype itself rather than a copy. skuItem must be non-null, and
     * msg is reported as the reason for the direct launch.
     */
    fun payWithGooglePay(skuItem: SkuItem?, msg: String?) {
        val googlePay = channels["GOOGLEPAY"]
        if (googlePay != null) {
            googlePay.pay(context!!, skuItem!!, null)
            EventReporter.reportDirectLaunchPayment(skuItem.productId, msg, googlePay.extras)
        } else {
            onPaymentError("googlePay not found", null)
        }
    }

    fun startPayment(waitingSkuItem: SkuItem) {
        // Stored so that getCurrentSkuItem and the success events built in onResponse refer to
        // this SKU.
        currentSkuItem = waitingSkuItem
        val mainInfo = SessionManager.getInstance().mainInfo
        // Third-party channels are offered only when session main info exists and allows them;
        // otherwise the purchase goes straight to Google Pay.
        val disableChannel = mainInfo == null || !mainInfo.thirdPartyPayment
        if (disableChannel) {
            EventReporter.reportPaymentChannelShowFailed("channel disabled", null)
            payWithGooglePay(waitingSkuItem, "channel disabled")
            return
        }
        // Without a usable list nothing is paid now. The dialog can be cancelled through
        // CancelListener, the list is requested again with a ChannelsCallback, and filtered
        // subject events go to a completion handler; both carry this SKU.
        if (isChannelsUnavailable()) {
            EventReporter.reportPaymentChannelShowFailed("invalidPaymentChannel", null)
            if (loadingDialog == null) {
                loadingDialog = BillingProgressDialog(context!!).also {
                    val cancelListener = CancelListener(this)
                    it.dialog?.setOnCancelListener(cancelListener)
                }
            }
            loadingDialog!!.showDialog(true)
            val multiCallback = MultiCallback(9)
            val completionHandler = ApiCompletionHandler(1, this, waitingSkuItem)
            // The subscription is kept in disposables so that cancelPending and release can
            // dispose it.
            disposables.add(eventSubject.filter(multiCallback).observeOn(AndroidSchedulers.mainThread()).hide()
                    .subscribe(completionHandler, com.facebook.v_2(0), Functions.EMPTY_ACTION))
            PaymentChannelManager.getInstance().requestPaymentChannels(ChannelsCallback(0, this, waitingSkuItem), PreferenceStore.getInstance().getString("gp_currency"))
            return
        }
        val paymentItems: MutableList<PaymentChannel> = ArrayList()
        val channelsContainer = PaymentChannelManager.getInstance().channels
        if (!isChannelsUnavailable()) {
            // Each server entry is matched to a prototype by channelType, and entries with no
            // prototype are skipped. Google Pay is offered for any SKU. Other types need a payInfo
            // whose sku equals productId, and the first match wins. Example: GOOGLEPAY plus
            // BROWSER with payInfos for "a" and "b", buying "c", yields only the Google Pay copy.
            channelsContainer!!.channels.forEach {
                val type = it.channelType
                val internalChannel: PaymentChannel? = channels[type]
                if (internalChannel != null) {
                    val channel = internalChannel.copy()
                    if (TextUtils.equals(channel.getChannelName(), "GOOGLEPAY")) {
                        // With a null PayInfo, buildChannelInfo leaves rewardCoins unset. The item
                        // id is the copy's hashCode.
                        channel.paymentItem = buildChannelInfo(null, it, waitingSkuItem, channel.hashCode())
                        channel.bind(it)
                        paymentItems.add(channel)
                        availableChannels.add(channel)
                    } else if (it.payInfos != null) {
                        for (info in it.payInfos) {
                            if (TextUtils.equals(info.sku, waitingSkuItem.productId)) {
                                channel.paymentItem = buildChannelInfo(info, it, waitingSkuItem, channel.hashCode())
                                channel.bind(it)
                                paymentItems.add(channel)
                                availableChannels.add(channel)
                                break
                            }
                        }
                    }
                }
            }
            // drop channels whose configured intent cannot be resolved on this device
            val iterator: MutableIterator<PaymentChannel> = paymentItems.iterator()
            while (iterator.hasNext()) {
                val channel = iterator.next()
                val info = channel.channelInfo
                // Only entries flagged isDetectIntentConfigURI are checked; the rest are kept
                // unconditionally. Removed copies stay in availableChannels.
                if (info != null && info.isDetectIntentConfigURI) {
                    val app = MiApp.app.applicationContext
                    val resolveInfos = IntentChannelChecker.resolve(app, info, PaymentManager::class.java.simpleName)
                    if (resolveInfos == null || resolveInfos.isEmpty()) {
                        iterator.remove()
                    }
                }
            }
        }
        // When nothing survives the filters, the purchase goes to Google Pay with that reason.
        if (paymentItems.isEmpty()) {
            payWithGooglePay(waitingSkuItem, "no availableChannels")
        } else {
            // Two or more candidates always open the selector, and a single candidate opens it
            // only when displayMode is 1. Example: one BROWSER item with displayMode 0 pays at
            // once.
            var showSelectDialog: Boolean = paymentItems.size > 1
            if (!showSelectDialog) {
                val channel = paymentItems[0]
                val info = channel.channelInfo
                showSelectDialog = info != null && info.displayMode == 1
            }
            if (showSelectDialog) {
                // The fragment gets its own copy of the list along with the SKU; its argument
                // Bundle is left empty.
                val selectFragment = ChannelSelectFragment().also {
                    val args = Bundle()
                    it.arguments = args
                    val items = ArrayList<PaymentChannel>()
                    items.addAll(paymentItems)
                    it.items = items
                    it.skuItem = waitingSkuItem
                }
                selectFragment.show(fragmentManager!!, ChannelSelectFragment::class.java.simpleName)
            } else {
                // A direct launch passes no Dismissible callback.
                val channel = paymentItems[0]
                channel.fragmentManager = fragmentManager
                channel.pay(context!!, waitingSkuItem, null)
                EventReporter.reportDirectLaunchPayment(waitingSkuItem.productId, "displaymode 0", channel.extras)
            }
        }
    }

    /**
     * A status of 1 is treated as the only usable state, and a missing response counts as
     * unavailable.
     */
    fun isChannelsUnavailable(): Boolean {
        val channelsContainer: VCProto.PaymentChannelsV2Response? = PaymentChannelManager.getInstance().channels
        return channelsContainer == null || channelsContainer.status != 1
    }

    /**
     * The toast appears only while the context is a valid Activity. With an application context or
     * after release, only the event is reported.
     */
    override fun onPaymentError(reason: String?, error: String?) {
        EventReporter.reportPaymentChannelShowFailed(reason, error)
        val ctx = context
        if (ctx != null && ctx is Activity && UIHelper.isValidActivity(ctx)) {
            UIHelper.showToast(ctx.resources.getString(R.string.payment_unavailable))
        }
    }

    /**
     * Returns true only when a copy was bound and paid. Google Pay is always refused. A missing
     * prototype or null payInfos is reported, while a list with no matching sku returns false
     * silently. The tag is set to the currency even when nothing is paid.
     */
    override fun tryFallback(channel: PaymentChannel, skuItem: SkuItem, paymentChannel: VCProto.PaymentChannel, callback: Dismissible?, currency: String?): Boolean {
        return if (TextUtils.equals(paymentChannel.channelType, "GOOGLEPAY")) {
            EventReporter.reportPaymentChannelShowFailed("google pay not supported for fallback", null)
            false
        } else {
            var available = false
            val target: PaymentChannel? = channels[paymentChannel.channelType]
            if (target == null) {
                EventReporter.reportPaymentChannelShowFailed("channel not found for fallback:" + paymentChannel.channelType, null)
            } else {
                val copy: PaymentChannel = target.copy()
                copy.fragmentManager = fragmentManager
                val payInfos = paymentChannel.payInfos
                // The copy is bound and paid only on a matching sku.
                if (payInfos == null) {
                    EventReporter.reportPaymentChannelShowFailed("payInfos null for fallback:" + paymentChannel.channelType, null)
                } else {
                    for (info in payInfos) {
                        if (TextUtils.equals(info.sku, skuItem.productId)) {
                            copy.paymentItem = buildChannelInfo(info, paymentChannel, skuItem, copy.hashCode())
                            copy.bind(paymentChannel)
                            availableChannels.add(copy)
                            available = true
                            break
                        }
                    }
                    copy.tag = currency
                    if (available) copy.pay(context!!, skuItem, callback)
                }

            }
            available
        }
    }

    /**
     * Reached through this manager acting as the ResponseListener given to the Google Pay channel.
     */
    override fun onResponse(result: PayResult) {
        // the event subject has already completed
        if (eventSubject.hasComplete()) {
            cancelPending()
        } else {
            // Every event has status 2. The SKU is attached only on success, so failed results
            // carry a null skuItem through the filter in startPayment.
            val event = PaymentEvent().also {
                it.status = 2
                if (result.isSuccess())
                    it.skuItem = currentSkuItem
            }
            eventSubject.onNext(event)
        }
    }

    override fun getCurrentSkuItem(): SkuItem? {
        return currentSkuItem
    }


    /**
     * Status defaults to 0, and onResponse is the only code shown that sets it to 2.
     */
    class PaymentEvent {
        var status: Int = 0
        var skuItem: SkuItem? = null
    }

    companion object {
        /**
         * Google Pay gets its own icon and every other type gets the placeholder. rewardCoins is
         * the PayInfo count minus the SKU count: for example, 120 minus 100 gives 20. It is left
         * unset when info is null.
         */
        fun buildChannelInfo(info: VCProto.PayInfo?, paymentChannel: VCProto.PaymentChannel, item: SkuItem, id: Int): PaymentItem {
            return PaymentItem(0).also {
                var iconRes: Int = R.drawable.ic_payment_placeholder
                if (TextUtils.equals(paymentChannel.channelType, "GOOGLEPAY")) {
                    iconRes = R.drawable.google_icon
                }
                it.iconRes = iconRes
                it.iconUrl = paymentChannel.icon
                if (info != null) {
                    it.rewardCoins = info.counts - item.counts
                }

                it.channelType = paymentChannel.channelType
                it.channelName = paymentChannel.channelName
                it.id = id
            }
        }

        /**
         * Copies the tracking bundle into the channel's extras, which are later sent with the
         * direct-launch event reports. Nothing is copied when extras are null.
         */
        fun applyExtras(channel: PaymentChannel, params: Params) {
            val extras = params.extras
            if (extras != null) {
                channel.extras.putAll(extras.bundle)
            }
        }
    }
}
