/*
 * Starts a payment order from a bundle holding a "sku" and verifies the payment when the payment
 * screen returns. init, an override of the MiVideoChatActivity base, reads "extra_bundle" from the
 * launching intent. It finishes at once when there is no "sku" key. Otherwise it subscribes to
 * ApiProvider.requestPaymentOrder, with PaymentOrderCallback among the handlers, and keeps the
 * returned Disposable so onDestroy can dispose it. A result for request code 597 sends a verify
 * request when it carries an "orderId", and refreshes account info in every case. reportResult
 * sends the outcome as a local broadcast through BillingBroadcastUtil.
 */
package com.rendanex.video.live.chat.module.billing.ui.webview

import analytics.EventReporter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.MessageVideoBindingBase
import com.rendanex.video.live.chat.module.billing.util.BillingBroadcastUtil
import com.rendanex.video.live.chat.utility.UIHelper
import app.databinding.FrameContainerBinding
import payment.PaymentRequestHelper
import app.payment2.PaymentVerifyConsumer
import app.payment2.PurchaseResultConsumer
import app.cachekey.CommonUtils
import app.SessionManager.SessionHelper
import io.reactivex.disposables.Disposable
import webpayment.PaymentOrderCallback

class WebViewChannelActivity :
    MiVideoChatActivity<FrameContainerBinding>() {
    var intentExtras: Bundle? = null
    /**
     * Holds the order subscription started in init, so onDestroy can dispose it and clear the
     * list.
     */
    val disposables = ArrayList<Disposable>()
    override fun getLayoutResId(): Int {
        return R.layout.web_payment_layout
    }

    /**
     * A fresh bundle holds the result and message, and the caller's bundle is merged in only when
     * result equals "success". The broadcast is sent before the activity finishes.
     */
    fun reportResult(result: String?, msg: String?, bundle: Bundle?) {
        val bundle2 = Bundle()
        bundle2.putString("extra_result", result)
        bundle2.putString("extra_msg", msg)
        if (TextUtils.equals(result, "success")) {
            bundle2.putAll(bundle)
        }
        BillingBroadcastUtil.instance.sendPaymentResult(bundle2)
        finish()
    }

    override fun init() {
        val window = window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        if (intent != null) {
            intentExtras = intent.getBundleExtra("extra_bundle")
        }
        val extras = intentExtras
        // Without a bundle or a "sku" key, no order is requested and the activity closes without
        // sending any broadcast.
        if (extras == null || !extras.containsKey("sku")) {
            finish()
            return
        }
        val binding = binding
        if (binding != null) {
            val footer = binding.footerCard
            binding.headerCard.root.visibility = View.VISIBLE
        }
        val disposable = CommonUtils.subscribeObservable(
            ApiProvider.requestPaymentOrder(PaymentRequestHelper.buildParams(extras)),
            null,
            PaymentOrderCallback(this),
            MessageVideoBindingBase(this, 2)
        )
        disposables.add(disposable)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            597 -> {
                // Result code 4 is logged as a cancel on the back-tips prompt before the result
                // data is read.
                if (resultCode == 4) {
                    // The shared tracker (created on first use) hands the event to every
                    // analytics service.
                    EventReporter.getTracker()?.track("event_payments_back_tips_click_cancel", emptyMap())
                }
                val payInfo = PaymentRequestHelper.getResultBundle(data)
                // Both consumers get the same payInfo bundle, which also supplies the verify
                // request parameters, and 1 as their first argument.
                if (payInfo.containsKey("orderId")) {
                    //支付后请求payload支付校验
                    CommonUtils.subscribeObservable(
                        ApiProvider.requestPaymentVerify(
                            PaymentRequestHelper.buildParams(
                                payInfo
                            )
                        ),
                        null,
                        PaymentVerifyConsumer(1, this, payInfo),
                        PurchaseResultConsumer(1, payInfo, this)
                    )
                }
                // Runs for every 597 result, whether or not verification was requested.
                SessionHelper.instance.requestAccountInfo(null)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        for (disposable in disposables) {
            disposable.dispose()
        }
        disposables.clear()
    }

    companion object {
        const val RESULT_DEFAULT = 0
    }
}
