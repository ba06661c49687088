/*
 * Runs a payment by first requesting an order through ApiProvider and then opening the order's
 * page, either in a custom tab or in BrowserPaymentActivity. pay checks the sku and optional
 * sign-in; startPayment then disposes of any earlier request and session listener, shows the
 * progress dialog and sends the result to PaymentOrderConsumer or PaymentOrderErrorHandler. Once
 * an order exists, launchCustomTab opens it in a tab, while showChooser and launchBrowserPayment
 * open it in the browser screen, directly or after the user picks an app. The channel holds one
 * BrowserSession at a time, and that session's BrowserResumeListener, registered on the
 * application, follows up when the opening activity resumes.
 */
package app.payment

import analytics.EventReporter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import payment.Dismissible
import payment.PaymentController
import app.chat.handlers2.PayChannelFragment
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.module.billing.ui.intent.BaseInvokeFragment
import com.rendanex.video.live.chat.module.billing.ui.intent.BrowserPaymentActivity
import com.rendanex.video.live.chat.module.billing.util.BillingBroadcastUtil
import com.rendanex.video.live.chat.ui.widgets.BillingProgressDialog
import com.rendanex.video.live.chat.utility.customtabs.CustomTabHelper
import app.cachekey.CommonUtils
import androidx.core.app.BundleCompat
import customtab.CustomTabLaunchIntent
import customtab.TabColorParams
import io.reactivex.disposables.Disposable
import payment.PaymentRequestHelper
import java.util.ArrayList

/**
 * Pays through a web page opened in a custom tab or in the browser payment screen.
 */
class BrowserPayChannel(
    context: Context,
    proxyCallback: PaymentController
) : PaymentChannel(context, proxyCallback) {
    /**
     * Set by launchCustomTab; startPayment and cancel unregister its listener so that an old
     * session stops reacting to resumes.
     */
    var browserSession: BrowserSession? = null
    /**
     * Pending order request. It is disposed at the start of each startPayment and on cancel, so an
     * older response is not delivered to the handlers after a retry or a cancel.
     */
    var subscription: Disposable? = null
    override fun pay(context: Context, skuItem: SkuItem, dismissible: Dismissible?) {
        // An invalid sku fails at once, before any dialog is shown or request is made.
        if (!isValidSku(skuItem)) {
            fail(skuItem, "invalid skuItem")
            return
        }
        if (requiresSignIn()) {
            // Payment starts only from onProceed. onCancel is empty, so a declined sign-in ends
            // the attempt with no fail call and no event.
            runWithSignIn(skuItem, object: ChannelCallback{
                override fun onProceed() {
                    startPayment(context, skuItem, dismissible)
                }

                override fun onCancel() {
                }

            })
        } else {
            startPayment(context, skuItem, dismissible)
        }
    }

    override fun getChannelName(): String = "BROWSER"

    /**
     * 开始支付
     */
    fun startPayment(
        context: Context,
        skuItem: SkuItem,
        dismissible: Dismissible?
    ) {
        // Clear the previous attempt first; otherwise a retry could leave two lifecycle listeners
        // or two order responses active.
        subscription?.dispose()
        if (browserSession != null) {
            browserSession!!.unregister()
        }
        // The dialog is created on the first attempt and reused by later ones.
        if (progressDialog == null) {
            progressDialog = BillingProgressDialog(this.context)
        }
        progressDialog!!.showDialog(false)
        // A null app name is passed at this stage. The same bundle feeds the request params and
        // both handlers, so success and error handling see the same order data.
        val payParams = buildBundle(skuItem, null)
        val onOrderSuccess = PaymentOrderConsumer(0, this, payParams, skuItem)
        val onOrderError = PaymentOrderErrorHandler(this, skuItem, payParams)
        val requestParams = PaymentRequestHelper.buildParams(payParams)
        subscription = CommonUtils.subscribeObservable(
            ApiProvider.requestPaymentOrder(
                requestParams
            ),
            null,
            onOrderSuccess,
            onOrderError
        )
    }

    override fun release() {
    }

    /**
     * The copy gets paymentChannel, the params entries and the fragment manager, but not
     * browserSession or subscription, so it starts with no pending order or listener.
     */
    override fun copy(): PaymentChannel {
        val browserPayChannel = BrowserPayChannel(context, proxyCallback)
        browserPayChannel.paymentChannel = paymentChannel
        browserPayChannel.params.putAll(params)
        browserPayChannel.fragmentManager = fragmentManager
        return browserPayChannel
    }

    /**
     * The base cancel runs first; after that the request is disposed and the listener removed. The
     * browserSession field itself is kept.
     */
    override fun cancel() {
        super.cancel()
        subscription?.dispose()
        if (browserSession != null) {
            browserSession!!.unregister()
        }
    }

    /**
     * 启动 custom tab
     */
    fun launchCustomTab(
        skuItem: SkuItem,
        paymentOrderResponse: VCProto.PaymentOrderResponse,
        callback: OrderResultHandler
    ) {
        // Merges the sku bundle with the order response. This one bundle goes to the session, the
        // tab callback and openCustomTab, so the result the session sends later carries these
        // order fields.
        val extras: Bundle = PaymentRequestHelper.buildPaymentBundle(
            buildBundle(skuItem, null),
            paymentOrderResponse,
            null
        )
        //基本 tab
        val browserSession = BrowserSession(context as Activity, extras)
        // Stored before the listener is registered, so that startPayment or cancel can always find
        // and unregister it.
        this.browserSession = browserSession
        browserSession.browserCallback =
            BrowserResumeListener(browserSession)
        // Registered on the application rather than on one activity, so it sees every activity's
        // resume and has to match on the session's activity name.
        MiApp.getInstance().registerActivityLifecycleCallbacks(browserSession.browserCallback!!)
        val intent = Intent("android.intent.action.VIEW")
        //关闭
        val colorSchemeParams = TabColorParams()
        colorSchemeParams.toolbarColor = -1
        val iconBackDrawable =
            BitmapFactory.decodeResource(MiApp.getInstance().resources, R.drawable.ic_bar_back)
        intent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON", iconBackDrawable)
        //session
        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
            val sessionBundle = Bundle()
            BundleCompat.putBinder(
                sessionBundle,
                "android.support.customtabs.extra.SESSION",
                null
            )
            intent.putExtras(sessionBundle)
        }
        //instant apps
        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true)
        //颜色
        val toolbarColor = colorSchemeParams.toolbarColor
        val colorBundle = Bundle()
        // The color is added only when it is set; in this method it was just set to -1.
        if (toolbarColor != null) {
            colorBundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor)
        }
        intent.putExtras(colorBundle)
        intent.putExtra(
            "androidx.browser.customtabs.extra.SHARE_STATE",
            0
        ) // 决定 share menu item 是否出现
        // Opens the order's targetURL. Both this call and BrowserSession cast context to Activity,
        // so this channel must be built with an activity context or the cast throws
        // ClassCastException.
        CustomTabHelper.openCustomTab(
            context as Activity,
            CustomTabLaunchIntent(intent),
            Uri.parse(paymentOrderResponse.targetURL),
            CustomTabCallback(
                extras,
                skuItem,
                paymentOrderResponse,
                this,
                callback
            ),
            extras,
            skuItem.productId
        )
    }

    /**
     * Opens the payment directly in the resolved app, or lets the user pick one.
     * Returns false when no fragment manager is available for the chooser.
     */
    fun showChooser(
        list: ArrayList<ResolveInfo>,
        skuItem: SkuItem,
        paymentOrderResponse: VCProto.PaymentOrderResponse
    ): Boolean {
        // A non-empty name from resolveAppName means an app is already determined. The browser
        // screen then opens directly with isAuto true and no chooser is shown.
        val appName = resolveAppName(list)
        if (!TextUtils.isEmpty(appName)) {
            launchBrowserPayment(appName, skuItem, paymentOrderResponse, true)
            return true
        }
        // If no fragment manager is set, the hosting MiVideoChatActivity's manager is used and
        // kept in the field for later calls.
        if (fragmentManager == null) {
            val activity = this.context
            if (activity is MiVideoChatActivity<*>) {
                fragmentManager = activity.supportFragmentManager
            }
        }
        // Nothing has been shown or reported yet; a false return leaves the error reporting to the
        // caller.
        if (fragmentManager == null) {
            return false
        }
        // The chooser receives the package names of every entry, in list order. paymentChannel
        // must be non-null here, or the !! throws.
        val fragment: BaseInvokeFragment = PayChannelFragment.newInstance(
            ArrayList(list.map { it.activityInfo.packageName }),
            this,
            skuItem,
            paymentChannel!!.icon,
            paymentOrderResponse
        )
        fragment.show(
            fragmentManager!!,
            PayChannelFragment::class.java.simpleName
        )
        // The chooser-shown event carries the base params, the channel params and the sku.
        val productId = skuItem.productId
        val eventParams = EventReporter.createBaseParams()
        eventParams.putAll(EventReporter.buildBundleParams(params))
        eventParams.put("sku", productId)
        EventReporter.reportEvent("event_payment_choose_app_page_show", eventParams)
        return true
    }

    /**
     * Builds the params with the chosen appName, reports the launch with isAuto, and starts
     * BrowserPaymentActivity with the params and the order response as extras.
     */
    fun launchBrowserPayment(
        appName: String?,
        skuItem: SkuItem,
        paymentOrderResponse: VCProto.PaymentOrderResponse,
        isAuto: Boolean
    ) {
        val paymentParams = buildBundle(skuItem, appName)
        EventReporter.reportPaymentBrowserLaunch(paymentParams, skuItem.productId, "browser", isAuto)
        val intent = Intent(context, BrowserPaymentActivity::class.java)
        intent.putExtra("extra_data", paymentParams)
        intent.putExtra("extra_create_order_resp", paymentOrderResponse)
        context.startActivity(intent)
    }

    /**
     * Called with the sku and the order created for it; OrderResultHandler implements it.
     */
    fun interface OrderCallback {
        fun onOrderCreated(skuItem: SkuItem, paymentOrderResponse: VCProto.PaymentOrderResponse)
    }

    /**
     * Remembers the activity that opened the payment page and reports the result for its order.
     */
    class BrowserSession(
        activity: Activity,
        val extras: Bundle?
    ) {

        /**
         * launchCustomTab sets this right after construction. While it is null, unregister does
         * nothing.
         */
        var browserCallback: BrowserResumeListener? = null

        /**
         * Only the simple class name is kept, not the activity itself, so any activity with the
         * same simple name matches in BrowserResumeListener.
         */
        val activityName: String = activity.javaClass.simpleName

        fun unregister() {
            if (browserCallback != null) {
                MiApp.getInstance().unregisterActivityLifecycleCallbacks(browserCallback!!)
            }
        }

        /**
         * extras must be non-null, or the !! throws. The result and message are written into the
         * shared extras bundle itself, so a second call overwrites the first call's values.
         */
        fun finish(result: String, msg: String?) {
            val intent = extras!!
            intent.putString("extra_result", result)
            intent.putString("extra_msg", msg)
            BillingBroadcastUtil.instance.sendPaymentResult(intent)
        }

    }
}
