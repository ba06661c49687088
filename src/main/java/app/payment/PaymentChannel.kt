package app.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentManager
import app.chat.handlers2.PaymentItem
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.module.billing.ui.userInfo.FillUserInfoActivity
import com.rendanex.video.live.chat.ui.widgets.BillingProgressDialog
import intents.IntentChannelChecker
import payment.Dismissible
import payment.PaymentController
import validation.CheckResult

/**
 * One way to pay (Google Play, browser, intent, web view). PaymentManager keeps one template per
 * channel type and pays through copies bound to the server's channel config.
 */
abstract class PaymentChannel(val context: Context, val proxyCallback: PaymentController) {

    /** Tracking params (source, root, targetJid, ...) that every report and order of the channel carries. */
    val params: Bundle = Bundle()

    /** The server's config for this channel, set by bind. */
    var paymentChannel: VCProto.PaymentChannel? = null

    /** The row that the channel picker shows for this channel. */
    var paymentItem: PaymentItem? = null

    var fragmentManager: FragmentManager? = null

    /** The fallback reason or currency the channel was switched with. */
    var tag: String? = null

    var status: String? = null

    var progressDialog: BillingProgressDialog? = null

    val extras: Bundle get() = params
    val channelInfo: VCProto.PaymentChannel? get() = paymentChannel
    val channel: VCProto.PaymentChannel? get() = paymentChannel
    var item: PaymentItem?
        get() = paymentItem
        set(value) {
            paymentItem = value
        }

    abstract fun getChannelName(): String

    fun getChannelType(): String = paymentChannel?.channelType ?: getChannelName()

    open fun pay(context: Context, skuItem: SkuItem, dismissible: Dismissible?) {
        purchase(context, skuItem, dismissible)
    }

    open fun purchase(context: Context?, skuItem: SkuItem, dismissCB: Dismissible?) {}

    /** Prepares the template once PaymentManager has built it: client first, then the cached SKUs. */
    open fun release() {
        initBillingClient()
        loadCachedSkuInfo()
    }

    open fun initBillingClient() {}

    open fun loadCachedSkuInfo() {}

    open fun pause() {}

    open fun cancel() {
        destroy()
    }

    open fun destroy() {
        onClose()
    }

    /** Closes the channel's progress dialog. */
    open fun onClose() {
        try {
            progressDialog?.dialog?.dismiss()
        } catch (e: Exception) {
        }
    }

    open fun copy(): PaymentChannel = createFallbackChannel()

    open fun createFallbackChannel(): PaymentChannel = this

    open fun bind(channel: VCProto.PaymentChannel) {
        paymentChannel = channel
    }

    open fun isRestoreSupported(): Boolean = false

    /** True when the channel's config asks for the payer's information page first. */
    open fun requiresSignIn(): Boolean = !TextUtils.isEmpty(paymentChannel?.fuipc?.url)

    fun needsUserInfo(): Boolean = requiresSignIn()

    interface ChannelCallback {
        fun onProceed()

        fun onCancel()
    }

    /**
     * Opens the payer's information page and goes on when it answers OK. A page that is not
     * mandatory lets the payment go on either way.
     */
    fun runWithSignIn(skuItem: SkuItem, callback: ChannelCallback) {
        val activity = context as? ComponentActivity
        if (activity == null) {
            callback.onProceed()
            return
        }
        val config = paymentChannel?.fuipc
        var launcher: ActivityResultLauncher<Intent>? = null
        launcher = activity.activityResultRegistry.register(
            "fill_user_info_" + hashCode(), ActivityResultContracts.StartActivityForResult()
        ) { result ->
            launcher?.unregister()
            if (result.resultCode == Activity.RESULT_OK || config?.isMandatory != true) callback.onProceed() else callback.onCancel()
        }
        val bundle = Bundle(params)
        launcher.launch(
            Intent(activity, FillUserInfoActivity::class.java)
                .putExtra("payload", config)
                .putExtra("sku", skuItem.productId)
                .putExtra("payment_channel", paymentChannel?.channelName)
                .putExtra("channel_type", getChannelType())
                .putExtra("bundle", bundle)
        )
    }

    fun isValidSku(skuItem: SkuItem?): Boolean = isValidSkuItem(skuItem)

    /** Ends the payment: closes the progress and tells the controller why. */
    fun fail(skuItem: SkuItem?, reason: String) {
        onClose()
        proxyCallback.onPaymentError(reason, skuItem?.productId)
    }

    fun onPurchaseError(skuItem: SkuItem?, reason: String) {
        fail(skuItem, reason)
    }

    /** The purchase has nothing more to wait for. */
    open fun finishPurchase() {
        onClose()
    }

    fun getSource(): String = params.getString("source") ?: ""

    fun sourceName(): String = getSource()

    fun getTargetJid(): String? = params.getString("targetJid")

    fun getSourceType(): String? = params.getString("source_type")

    /**
     * The order params of one payment: the tracking params, the sku and its price, the channel
     * and the app that pays (appName, may be null).
     */
    fun buildBundle(skuItem: SkuItem, appName: String?): Bundle = Bundle(params).apply {
        putString("sku", skuItem.productId)
        putString("channel_type", getChannelType())
        putString("channel_name", paymentChannel?.channelName ?: getChannelName())
        putString("package_name", appName)
        putDouble("extra_price_micros", skuItem.priceMicros.toDouble())
        putFloat("extra_log_discount", skuItem.logPurchasediscount)
        putString("currency", skuItem.currency)
    }

    /** The installed apps that can pay through this channel's intent URI (null when none is configured). */
    fun resolveInstalledApps(context: Context): ArrayList<ResolveInfo>? =
        IntentChannelChecker.resolve(context, paymentChannel, getChannelName())?.let { ArrayList(it) }

    /** The app to pay with when only one can: its package name; null lets the user pick. */
    fun resolveAppName(list: List<ResolveInfo>): String? =
        if (list.size == 1) list[0].activityInfo?.packageName else null

    fun getErrorMessage(): String? = context.getString(R.string.payment_unavailable)

    /** Whether the channel's first backup channel can pay for sku. */
    open fun checkBackupChannel(str: String): CheckResult = CheckResult("Backup Channel null or empty", false)

    fun queryAvailability(sku: String): CheckResult = checkBackupChannel(sku)

    open fun payWithBackup(item: SkuItem) {}

    companion object {
        @JvmStatic
        fun isValidSkuItem(skuItem: SkuItem?): Boolean = skuItem != null && !TextUtils.isEmpty(skuItem.productId)
    }
}
