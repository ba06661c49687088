/*
 * Runs one payment screen: it requests an order built from the intent extras, then verifies the
 * payment with the server, and offers showResultDialog to present the outcome. extraData is the
 * shared state. It carries the orderId and payment params, takes the external result in
 * onActivityResult, and gets the result and message before broadcasting. It also survives
 * recreation through onSaveInstanceState and onCreate. Verification starts from init when an
 * orderId is already present, from onActivityResult for request code 11, or from onResume after a
 * pause. verifyPayment clears resumeEnabled so the resume path does not start it again.
 */
package com.rendanex.video.live.chat.module.billing.ui.intent

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import analytics.EventReporter
import app.init.CallbackDispatcher
import com.google.android.material.textfield.c_2
import com.google.gson.JsonObject
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiCompletionHandler
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.ResponseDispatcher
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.billing.util.BillingBroadcastUtil
import com.rendanex.video.live.chat.utility.UIHelper
import app.databinding.BaseBillingBinding
import dialogs.CreateOrderFailedDialog
import app.payment2.PaymentResultDialog
import app.payment2.PaymentResultDialog2
import app.payment2.PaymentSuccessDialog
import app.chat.handlers2.DialogCancelListener
import app.chat.handlers2.PaymentResponseHandler
import listener.ClickDispatcher
import loader.DataLoader
import payment.PaymentRequestHelper
import request.RequestHelper
import io.reactivex.disposables.Disposable
import app.cachekey.CommonUtils
import com.trello.rxlifecycle3.android.ActivityEvent

class IntentPaymentActivity : MiVideoChatActivity<BaseBillingBinding>() {
    @JvmField
    var extraData: Bundle? = Bundle()

    /** The payment's params once its order is created; the same bundle as extraData. */
    var paymentBundle: Bundle?
        get() = extraData
        set(value) {
            extraData = value
        }
    /**
     * Handle of the in-flight verification; it is disposed before each new verification and when
     * the activity finishes.
     */
    var verifyRequest: Disposable? = null
    /**
     * Kept so that later results update the same order-detail dialog instead of adding another
     * fragment.
     */
    var orderDialog: PaymentResultDialog2? = null
    /**
     * Read from the "startType" intent extra in init, and 0 when the extra is absent.
     */
    var startType = 0

    //onResume中是否处理结果
    @JvmField
    var resumeEnabled = true
    override fun getLayoutResId(): Int {
        return R.layout.activity_billing_verify_layout
    }

    /**
     * Clears resumeEnabled so onResume won't start a second check. It disposes any earlier request
     * so only one verification is in flight. A null extraData is replaced by an empty bundle only
     * for this call and is not stored.
     */
    fun verifyPayment() {
        resumeEnabled = false
        UIHelper.dispose(verifyRequest)
        val extraData = extraData ?: Bundle()
        verifyRequest = CommonUtils.subscribeObservable(
            ApiProvider.requestPaymentVerify(PaymentRequestHelper.buildParams(extraData)),
            null,
            CallbackDispatcher(this, 0),
            ResponseDispatcher(this, 3)
        )
    }


    /**
     * Stores the result and message in extraData, broadcasts it, and hides the billing include.
     * With an order detail it shows PaymentResultDialog2, created once and updated in place
     * afterwards. Otherwise it shows a success dialog when the result equals "success", or else
     * the PaymentResultDialog while the activity is still valid. Each branch reports its own
     * analytics event built from extraData.
     */
    fun showResultDialog(
        result: String,
        message: String,
        detail: VCProto.OrderDetail?
    ) {
        extraData?.putString("extra_result", result)
        extraData?.putString("extra_msg", message)

        BillingBroadcastUtil.instance
            .sendPaymentResult(extraData)
        binding?.includeBilling?.root?.visibility = View.GONE
        if (detail != null) {
            val dialog = orderDialog
            if (dialog == null) {
                orderDialog = PaymentResultDialog2().also { d ->
                    d.arguments = Bundle().also { arg ->
                        arg.putParcelable("order_detail", detail)
                        arg.putString("result", result)
                    }
                    d.refreshListener = DataLoader(this, 3)
                    d.show(supportFragmentManager, "PaymentOrderDialog")
                }
            } else {
                // Reuse path: sets the new result on the dialog already shown and redraws its
                // status.
                dialog.result = result
                dialog.showStatus()
            }
            extraData?.let {
                val baseParams = EventReporter.createBaseParams().also { params ->
                    params.putAll(EventReporter.buildBundleParams(it))
                }
                EventReporter.reportEvent("event_upi_payment_successful_dialog_show", baseParams)
            }

        } else if (TextUtils.equals("success", result)) {
            PaymentSuccessDialog().also { d ->
                d.arguments = Bundle()
                d.show(supportFragmentManager, "PaymentSuccess")
            }
            extraData?.let {
                val baseParams = EventReporter.createBaseParams().also { params ->
                    params.putAll(EventReporter.buildBundleParams(it))
                }
                EventReporter.reportEvent("event_payment_successful_dialog_show", baseParams)
            }
        } else if (UIHelper.isValidActivity(this)) {
            val dialog = PaymentResultDialog(
                this,
                ClickDispatcher(this, 2)
            ).dialog
            dialog?.setOnCancelListener(DialogCancelListener(this, 0))
            // Shows only a dialog that exists and isn't already visible; any exception from
            // showing is swallowed so the result flow continues.
            try {
                if (dialog != null && !dialog.isShowing) {
                    dialog.setCancelable(true)
                    dialog.show()
                    dialog.window?.setBackgroundDrawableResource(R.color.transparent)
                }
            } catch (ignored: Exception) {
            }
            extraData?.let {
                val baseParams = EventReporter.createBaseParams().also { params ->
                    params.putAll(EventReporter.buildBundleParams(it))
                }
                EventReporter.reportEvent("event_payment_pending_dialog_show", baseParams)
            }
        }

    }

    fun showCreateOrderFailedDialog() {
        val style = CreateOrderFailedDialog.style
        val args = Bundle()
        CreateOrderFailedDialog().also { d ->
            d.arguments = args
            d.listener = c_2(this, 1)
            d.show(supportFragmentManager, "CreateOrderFailedDialog")
        }
    }

    override fun init() {
        intent?.let {
            // Defaults to 30 for pendingTimeOut and 0 for startType when the extras are missing.
            pendingTimeOut = it.getIntExtra("pendingTimeOut", 30)
            startType = it.getIntExtra("startType", 0)
        }
        binding!!.includeBilling.root.visibility = View.VISIBLE
        val extraData = extraData
        // An orderId already in extraData means the order exists, so only verification runs.
        // Otherwise a new order is requested from the intent extras, and that request is bound to
        // the activity until DESTROY.
        if (extraData?.containsKey("orderId") == true) {
            //支付回调
            verifyPayment()
        } else {

            val bundleExtra = PaymentRequestHelper.readExtras(intent)
            val packageName = bundleExtra.getString("package_name")
            RequestHelper.execute(
                ApiProvider.requestPaymentOrder(PaymentRequestHelper.buildParams(bundleExtra)),
                bindUntilEvent(ActivityEvent.DESTROY),
                PaymentResponseHandler(this, bundleExtra, packageName),
                ApiCompletionHandler(2, this, bundleExtra)
            )
        }
        // Removing FLAG_SECURE allows screenshots and display of this window on non-secure
        // screens.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    @JvmField
    var pendingTimeOut = 0
    /**
     * Set in onPause and cleared once a return is handled, so onResume reacts only after a real
     * pause.
     */
    var isPaused = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handles only request code 11 with a known orderId. It stores the raw resultCode as a
        // string, copies any response into extraData, and then verifies.
        if (requestCode == 11) {
            if (extraData?.containsKey("orderId") == true) {
                isPaused = false
                extraData?.putString("extra_result_code", resultCode.toString())
                if (extraData == null) {
                    extraData = Bundle()
                }
                if (data != null) {
                    val response = data.getStringExtra("response")
                    if (response != null) {
                        extraData?.putString("payment_response", response)
                        val jsonObject = JsonObject()
                        try {
                            // The response is read as a query string. For example,
                            // "status=SUCCESS&txnId=42" puts status and txnId into extraData and
                            // yields {"status":"SUCCESS","txnId":"42"} under extra_result_data. A
                            // failure partway leaves the JSON partly filled.
                            val map = parseQuery(response)
                            val keys: Set<String> = map.keys
                            for (key in keys) {
                                val s = map[key]
                                extraData?.putString(key, s)
                                jsonObject.addProperty(key, s)
                            }
                        } catch (ignored: Exception) {
                        }
                        extraData?.putString("extra_result_data", jsonObject.toString())
                    }
                }
                verifyPayment()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Restores the saved bundle only when it holds an orderId; it is then merged into
        // extraData and page_restored is set. Without an orderId nothing is restored.
        if (savedInstanceState != null) {
            val intentExtras = savedInstanceState.getBundle("extraData")
            if (intentExtras?.containsKey("orderId") == true) {
                extraData?.putAll(intentExtras)
                extraData?.putBoolean("page_restored", true)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        isPaused = true
        // Stops verification only when the activity is finishing; a plain pause keeps the request
        // running.
        if (isFinishing) {
            //finish中，停止所有请求
            UIHelper.dispose(verifyRequest)
        }
    }

    override fun onResume() {
        super.onResume()
        // Acts only after a pause and while resumeEnabled is true; verifyPayment sets it false and
        // nothing in this class sets it back. With an orderId the return is verified with result
        // code "-2". Without one there is no order to check, so the screen closes.
        if (isPaused && resumeEnabled) {
            //从外部app返回本地时，客户端验证一次状态
            if (extraData?.containsKey("orderId") == true) {
                isPaused = false
                extraData?.putString("extra_result_code", "-2")
                verifyPayment()
            } else {
                finish()
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved under the key that onCreate reads back.
        outState.putBundle("extraData", extraData)
    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        fun parseQuery(url: String): HashMap<String, String> {
            val params = HashMap<String, String>()

            val pairs = url.split("&".toRegex()).toTypedArray()
            for (pair in pairs) {
                try {
                    val keyValues = pair.split("=".toRegex()).toTypedArray()
                    if (keyValues.size > 1) {
                        params[keyValues[0]] = keyValues[1]
                    }
                } catch (ignored: Exception) {
                }
            }
            return params
        }
    }
}
