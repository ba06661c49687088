/*
 * Hands payment to an app resolved on the device through IntentPaymentActivity. pay checks the sku
 * and optional sign-in, then payOrResolve asks resolveInstalledApps for candidates. With none, it
 * reports the situation and tries the first backup channel through proxyCallback.tryFallback.
 * Otherwise it launches directly when resolveAppName gives a name, or shows PayChannelFragment so
 * the user can choose. checkBackupChannel and getBackupChannelName look only at backUpChannels[0];
 * payWithBackup is the click-driven route to the same fallback.
 */
package app.payment

import analytics.EventReporter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.Toast
import payment.Dismissible
import payment.PaymentController
import app.chat.handlers2.PayChannelFragment
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.module.billing.ui.intent.IntentPaymentActivity
import validation.CheckResult
import java.util.ArrayList

class IntentPayChannel(
    context: Context,
    proxyCallback: PaymentController
) : PaymentChannel(context, proxyCallback) {
    /**
     * The copy gets paymentChannel, the params entries and the fragment manager of this channel.
     */
    override fun copy(): PaymentChannel {
        val intentPayChannel = IntentPayChannel(context, proxyCallback)
        intentPayChannel.paymentChannel = paymentChannel
        intentPayChannel.params.putAll(params)
        intentPayChannel.fragmentManager = fragmentManager
        return intentPayChannel
    }

    override fun cancel() {
        super.cancel()
    }

    /**
     * Checks whether the first backup channel is configured for the given sku.
     */
    override fun checkBackupChannel(str: String): CheckResult {
        // The checks run in order: list present, list non-empty, first item non-null, icon2 set,
        // payInfos present, then sku match. The first check that fails returns its message with
        // false.
        if (paymentChannel?.backUpChannels == null) {
            return CheckResult("Payment Channel null", false)
        }
        val backUpChannels = paymentChannel!!.backUpChannels
        if (backUpChannels.isEmpty()) {
            return CheckResult("Backup Channel null or empty", false)
        }
        // Only the first backup entry is considered; later entries are never checked.
        val publicPayChannel = paymentChannel!!.backUpChannels[0]
            ?: return CheckResult("Backup Channel item null", false)
        if (TextUtils.isEmpty(publicPayChannel.icon2)) {

            return CheckResult("Backup Channel icon null", false)
        }
        val payInfos = publicPayChannel.payInfos
            ?: return CheckResult("no payInfo config", false)
        // Example: payInfos with skus "a" and "b" and str "b" returns ok; with str "c" the loop
        // ends and "sku mismatch" is returned.
        for (payInfo in payInfos) {
            if (TextUtils.equals(payInfo.sku, str)) {
                return CheckResult("No Error", true)
            }
        }
        return CheckResult("sku mismatch", false)
    }

    override fun getChannelName(): String = "INTENT"

    override fun payWithBackup(item: SkuItem) {
        // productId must be non-null. If the check fails, nothing happens: no event, no error.
        val checkResult = checkBackupChannel(item.productId!!)
        if (checkResult.isOk) {
            val bundle = Bundle(params)
            bundle.putString("sku", item.productId)
            EventReporter.reportSparePaymentLaunch(
                bundle,
                "click",
                getBackupChannelName(),
                false
            )

            // Passes a null dismissible and the reason "click_backup". The Boolean from
            // tryFallback is ignored here, unlike in payOrResolve.
            val backUpChannelsItem = paymentChannel!!.backUpChannels[0]
            if (backUpChannelsItem != null) {
                proxyCallback.tryFallback(
                    this,
                    item,
                    backUpChannelsItem,
                    null,
                    "click_backup"
                )
            }
        }
    }

    override fun pay(
        context: Context,
        skuItem: SkuItem,
        dismissible: Dismissible?
    ) {
        if (!isValidSku(skuItem)) {
            fail(skuItem, "invalid skuItem")
            return
        }
        if (requiresSignIn()) {
            // Payment continues only from onProceed; a cancelled sign-in ends the attempt
            // silently.
            runWithSignIn(skuItem, object : ChannelCallback {
                override fun onProceed() {
                    payOrResolve(context, skuItem, dismissible)
                }

                override fun onCancel() {
                }

            })
            return
        }
        payOrResolve(context, skuItem, dismissible)
    }

    /**
     * Returns "name_type" of the first backup channel, or null when there is none.
     */
    fun getBackupChannelName(): String? {
        if (paymentChannel == null) {
            return null
        }
        val backUpChannels = paymentChannel!!.backUpChannels
        // Example: a first item with channelName "x" and channelType "y" gives "x_y".
        if (backUpChannels == null || backUpChannels.size < 1) {
            return null
        }
        val backUpChannelsItem = paymentChannel!!.backUpChannels[0]
            ?: return null
        return backUpChannelsItem.channelName + "_" + backUpChannelsItem.channelType
    }

    /**
     * Opens the intent payment screen, using the channel's intent config when present.
     */
    fun launchIntent(str: String?, skuItem: SkuItem, isAuto: Boolean) {
        // These defaults are used when the channel has no intentConfig.
        var timeOut = 30
        var startType = 0
        if (paymentChannel?.intentConfig != null) {
            val intentConfig = paymentChannel!!.intentConfig
            timeOut = intentConfig.pendingTimeOut
            startType = intentConfig.startActivityType
        }
        val paymentParams = buildBundle(skuItem, str)
        val productId = skuItem.productId
        val eventParams = EventReporter.createBaseParams()
        eventParams.putAll(EventReporter.buildBundleParams(paymentParams))
        eventParams.put("sku", productId)
        eventParams.put("auto_launch", isAuto.toString())
        EventReporter.reportEvent("event_payment_intent_page_show", eventParams)
        // auto_launch goes both into the event and into the params handed to the activity, as the
        // string "true" or "false".
        paymentParams.putString("auto_launch", isAuto.toString())
        val intent = Intent(context, IntentPaymentActivity::class.java)
        intent.putExtra("extra_data", paymentParams)
        intent.putExtra("pendingTimeOut", timeOut)
        intent.putExtra("startType", startType)
        context.startActivity(intent)
    }

    /**
     * Pays with an installed app if one resolves, otherwise falls back to the backup channel.
     */
    fun payOrResolve(
        context: Context?,
        skuItem: SkuItem,
        dismissible: Dismissible?
    ) {
        // context must be non-null, or the !! throws.
        val queryResolvers = resolveInstalledApps(context!!)
        // This is the params bundle itself, not a copy. It is used for the not-installed and
        // chooser events.
        val bundle: Bundle = params
        if (queryResolvers == null || queryResolvers.isEmpty()) {
            val productId = skuItem.productId
            val pair = checkBackupChannel(productId!!)
            val bundle1 = Bundle(params)
            bundle1.putString("sku", skuItem.productId)
            val checkMessage = pair.message
            val backupChannelName = getBackupChannelName()
            val backupAvailable = pair.isOk
            // Reports whether the backup is usable and why, before any fallback is attempted.
            EventReporter.reportSparePaymentShowResult(
                backupAvailable,
                checkMessage,
                bundle1,
                backupChannelName,
                true
            )
            var launchedBackup: Boolean
            if (backupAvailable) {
                EventReporter.reportSparePaymentLaunch(
                    bundle1,
                    "not_installed_app",
                    getBackupChannelName(),
                    true
                );
                val backUpChannelsItem =
                    paymentChannel!!.backUpChannels[0];
                // True only when the first backup item exists and tryFallback returns true for
                // reason "resolve_fallback".
                launchedBackup = backUpChannelsItem != null && proxyCallback.tryFallback(this, skuItem, backUpChannelsItem,
                    dismissible,
                    "resolve_fallback"
                )
            } else {
                launchedBackup = false
            }
            if (!launchedBackup) {
                // getErrorMessage must not return null, or the !! throws. An empty message skips
                // the toast, but the not-installed event is still reported.
                val message: String = getErrorMessage()!!
                if (!TextUtils.isEmpty(message)) {
                    android.widget.Toast.makeText(
                        com.rendanex.video.live.chat.MiApp.getInstance(),
                        message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                EventReporter.reportPaymentNotInstalledApp(bundle, skuItem.productId)
            }
        } else {
            // status is set only when at least one resolver was found.
            status = "resolve_success"
            val strResolveAppName = resolveAppName(queryResolvers)
            // A resolved name launches at once with isAuto true; otherwise the user picks from the
            // list.
            if (!TextUtils.isEmpty(strResolveAppName)) {
                launchIntent(strResolveAppName, skuItem, true)
            } else {
                if (fragmentManager == null) {
                    val activity = this.context
                    if (activity is com.rendanex.video.live.chat.base.MiVideoChatActivity<*>) {
                        fragmentManager = activity.supportFragmentManager
                    }
                }
                // Unlike BrowserPayChannel.showChooser, a missing fragment manager here ends in
                // fail rather than a false return.
                if (fragmentManager == null) {
                    fail(skuItem, "fragment manager null")
                    return
                }
                // Passes null for the order response, where the browser chooser passes the created
                // order.
                val fragment = PayChannelFragment.newInstance(
                    ArrayList(queryResolvers.map { it.activityInfo.packageName }),
                    this,
                    skuItem, paymentChannel!!.icon,
                    null
                )
                fragment.show(
                    fragmentManager!!,
                    PayChannelFragment::class.java.simpleName
                )
                val productId = skuItem.productId
                val eventParams = EventReporter.createBaseParams()
                eventParams.putAll(EventReporter.buildBundleParams(bundle))
                eventParams.put("sku", productId)
                EventReporter.reportEvent("event_payment_choose_app_page_show", eventParams)
            }
        }
    }

    override fun release() {
    }
}
