/*
 * Hands a created payment order to an external app, then verifies the payment with the server when
 * the user returns and broadcasts the result. init reads the request params and order response
 * from the intent. With an orderId already present, it only waits for the next resume. Otherwise
 * it builds the payment bundle and launches the payment intent, or, when the order status is not
 * 1, reports the error and verifies at once. pausedForBrowser links onPause to onResume, and
 * params survive recreation under extraData.
 */
package com.rendanex.video.live.chat.module.billing.ui.intent

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.databinding.BaseBillingBinding
import analytics.EventReporter
import payment.PaymentRequestHelper
import app.cachekey.CommonUtils
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.ApiResponseConsumer
import com.rendanex.video.live.chat.module.api.ApiResultHandler
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.util.BillingBroadcastUtil

class BrowserPaymentActivity : MiVideoChatActivity<BaseBillingBinding>() {
    var pausedForBrowser = false
    var params: Bundle? = Bundle()
    var paymentOrderResponse: VCProto.PaymentOrderResponse? = null
    override fun getLayoutResId(): Int {
        return R.layout.activity_billing_verify_layout
    }

    /**
     * The flag is cleared so that this resume does not trigger another verification. The request
     * is built from params, or from an empty bundle when params is null.
     */
    fun verifyPayment() {
        pausedForBrowser = false
        val requestParams = PaymentRequestHelper.buildParams(params ?: Bundle())
        CommonUtils.subscribeObservable(
            ApiProvider.requestPaymentVerify(requestParams),
            null,
            ApiResponseConsumer(this, 1),
            ApiResultHandler(this, 1)
        )
    }

    /**
     * The result and message are written into params before broadcasting, so listeners receive the
     * full request data with them. The progress overlay is then hidden and the activity finishes.
     */
    fun finishWithResult(result: String?, errMsg: String?) {
        params?.putString("extra_result", result)
        params?.putString("extra_msg", errMsg)
        val broad = BillingBroadcastUtil.instance
        broad.sendPaymentResult(params)
        binding?.includeBilling?.root?.visibility = View.GONE
        finish()
    }

    override fun init() {
        params = PaymentRequestHelper.readExtras(intent)
        paymentOrderResponse = intent.getParcelableExtra("extra_create_order_resp")
        binding!!.includeBilling.root.visibility = View.VISIBLE
        // An orderId means the order was already handed off, so nothing is launched and
        // verification waits for onResume.
        if (params != null && params?.containsKey("orderId") == true) {
            pausedForBrowser = true
        } else {
            val packageName = params?.getString("package_name")
            params = PaymentRequestHelper.buildPaymentBundle(params, paymentOrderResponse, packageName)
            // Only status 1 launches the payment app. Any launch exception is reported and
            // broadcast as "failed" with "exception".
            if (paymentOrderResponse != null && paymentOrderResponse!!.status == 1) {
                val intent = PaymentRequestHelper.buildPaymentIntent(params, paymentOrderResponse!!, packageName)
                try {
                    startActivity(intent!!)
                } catch (e: Exception) {
                    params?.putString("from", "startPay")
                    EventReporter.reportOtherPaymentPurchaseVerify(
                        "failed", "Launch intent APP Error", params ?: Bundle(), e.message
                    )
                    finishWithResult("failed", "exception")
                }
            } else {
                // Reports either the status or "orderResponse is null", then verifies immediately
                // instead of launching.
                params!!.putString("from", "Purchase")
                val res = if (paymentOrderResponse == null) "orderResponse is null"
                else paymentOrderResponse!!.status.toString()
                EventReporter.reportOtherPaymentPurchaseVerify(
                    "failed", "Response Error ", params!!, res
                )
                verifyPayment()
            }
        }
        val window = window
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state is merged back only when it carries an orderId, and the params are then
        // marked page_restored.
        if (savedInstanceState != null) {
            val extraParams = savedInstanceState.getBundle("extraData")
            if (extraParams != null && extraParams.containsKey("orderId")) {
                params?.putAll(extraParams)
                params?.putBoolean("page_restored", true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Every pause sets the flag, including the one caused by launching the payment app, so the
        // following resume verifies.
        pausedForBrowser = true
    }

    override fun onResume() {
        super.onResume()
        if (pausedForBrowser) {
            if (params != null && params?.containsKey("orderId") == true) {
                // Without an orderId there is nothing to verify, so the activity just finishes.
                // Otherwise the params are tagged with result code -2 before verifying.
                params?.putString("extra_result_code", "-2")
                verifyPayment()
            } else {
                finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Params are saved so onCreate can restore the orderId after recreation.
        outState.putBundle("extraData", params)
    }
}
