/*
 * Shows a bottom sheet while a purchase is verified. onCreateView copies the arguments into
 * extras, starts the clock and fires the first verify request. Each non-success result given to
 * onPaymentResult fires another request, with the stage label switching from 1 to 2 once the
 * pending timeout has passed. extras carries the order data into requests, the result broadcast
 * and every analytics event. Dismissing the sheet finishes the hosting activity.
 */
package app.payment2

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import analytics.EventReporter
import app.billing.ViewClickHandler
import app.databinding.PaymentPendingBinding
import app.payment2.PaymentVerifyConsumer
import app.payment2.PurchaseResultConsumer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.textfield.s_2
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.billing.util.BillingBroadcastUtil
import com.rendanex.video.live.chat.utility.UIHelper
import listener.ClickDispatcher
import payment.PaymentRequestHelper
import app.cachekey.CommonUtils
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit

class PaymentPendingDialog : BottomSheetDialogFragment() {

    companion object {
        const val DEFAULT_CODE = 0

        /**
         * Dismisses without letting an IllegalStateException escape; the OnCancel and OnDismiss
         * variants do the same.
         */
        @JvmStatic
        fun dismissQuietly(dialog: PaymentPendingDialog) {
            try {
                dialog.dismissAllowingStateLoss()
            } catch (_: IllegalStateException) {
            }
        }

        @JvmStatic
        fun dismissQuietlyOnCancel(dialog: PaymentPendingDialog) {
            try {
                dialog.dismissAllowingStateLoss()
            } catch (_: IllegalStateException) {
            }
        }

        @JvmStatic
        fun dismissQuietlyOnDismiss(dialog: PaymentPendingDialog) {
            try {
                dialog.dismissAllowingStateLoss()
            } catch (_: IllegalStateException) {
            }
        }
    }

    /**
     * Holds every verify subscription. Once onDestroy has disposed it, RxJava disposes anything
     * added later at once, so a late retry does not keep running.
     */
    private val disposables = CompositeDisposable()
    private var binding: PaymentPendingBinding? = null
    /**
     * Seconds after startTime at which a non-success result switches to the timeout layout; it
     * comes from pendingTimeOut, defaulting to 30.
     */
    private var timeOutSeconds = 0
    /**
     * Stays zero until onCreateView runs, which lets onDismiss skip the close report for a sheet
     * that never polled.
     */
    private var startTime = 0L
    /**
     * Keeps the timeout event to one report, while the timeout layout is reapplied on each later
     * result.
     */
    private var timedOut = false
    /**
     * Replaced by a copy of the arguments, so writes here never change the fragment's arguments
     * bundle.
     */
    var extras = Bundle()

    fun verifyPayment(timeout: Int, orderId: String?, stageLabel: String?) {
        // A null or empty orderId sends nothing, as in a sheet opened without one.
        if (TextUtils.isEmpty(orderId)) {
            return
        }
        val params = PaymentRequestHelper.buildParams(extras)
        val disposable = CommonUtils.subscribeWithErrorHandler(
            ApiProvider.requestPaymentVerify(params, timeout),
            PaymentVerifyConsumer(0, this, stageLabel),
            PurchaseResultConsumer(0, this, stageLabel)
        )
        disposables.add(disposable)
    }

    fun onPaymentResult(resultCode: String?, errorMsg: String?) {
        // Stored before branching, so the broadcast and analytics bundles include the outcome.
        extras.putString("extra_result", resultCode)
        extras.putString("extra_msg", errorMsg)

        // Only the exact string "success" stops polling; null, empty or any other code falls
        // through to a retry.
        if (TextUtils.equals("success", resultCode)) {
            BillingBroadcastUtil.instance.sendPaymentResult(extras)
            binding?.apply {
                successLayout.visibility = View.VISIBLE
                processingLayout.visibility = View.GONE
                timeoutLayout.visibility = View.GONE
                processingButton.visibility = View.GONE
                titleText.setText(R.string.payment_successful)
            }
            val event = EventReporter.buildBundleParams(extras)
            val basePayload = EventReporter.createBaseParams()
            basePayload.putAll(event)
            EventReporter.reportEvent("event_payment_successful_dialog_show", basePayload)
        } else {
            var stageTag = "PaymentPendingStage1"
            val elapsed = System.currentTimeMillis() - startTime
            // Example with pendingTimeOut 30: a failure 12 s after start keeps stage 1; one at 31
            // s shows the timeout layout and labels the retry stage 2. Taking the absolute value
            // keeps a clock set backwards from giving a negative age.
            val elapsedSeconds = TimeUnit.MILLISECONDS.toSeconds(Math.abs(elapsed))
            if (elapsedSeconds >= timeOutSeconds) {
                binding?.apply {
                    successLayout.visibility = View.GONE
                    processingLayout.visibility = View.GONE
                    timeoutLayout.visibility = View.VISIBLE
                    processingButton.visibility = View.GONE
                }
                if (!timedOut) {
                    timedOut = true
                    val event = EventReporter.buildBundleParams(extras)
                    val basePayload = EventReporter.createBaseParams()
                    basePayload.putAll(event)
                    EventReporter.reportEvent("event_payment_polling_timeout_show", basePayload)
                }
                stageTag = "PaymentPendingStage2"
            }
            // Every non-success result queues the next verify call for the same orderId.
            verifyPayment(5, extras.getString("orderId"), stageTag)
        }
    }

    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (_: IllegalStateException) {
        }
    }

    /**
     * Arguments must hold a non-empty orderId; otherwise the sheet dismisses itself at once.
     */
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        var validArgs = false
        if (arguments != null) {
            extras = Bundle(arguments)
            if (!TextUtils.isEmpty(requireArguments().getString("orderId"))) {
                validArgs = true
                timeOutSeconds = requireArguments().getInt("pendingTimeOut", 30)
            }
        }
        if (!validArgs) {
            try {
                super.dismissAllowingStateLoss()
            } catch (_: IllegalStateException) {
            }
        }

        val inflated = DataBindingUtil.inflate<PaymentPendingBinding>(inflater, R.layout.dialog_payment_pending, null, false)
        binding = inflated
        if (inflated != null) {
            inflated.processingButton.setOnClickListener(s_2(this, 2))
            inflated.primaryButton.setOnClickListener(ViewClickHandler(this, 1))
            inflated.secondaryButton.setOnClickListener(ClickDispatcher(this, 3))
        }

        // Starts with only the processing layout, title and button visible; onPaymentResult later
        // swaps in the success or timeout layout.
        binding?.apply {
            successLayout.visibility = View.GONE
            timeoutLayout.visibility = View.GONE
            processingLayout.visibility = View.VISIBLE
            titleText.setText(R.string.processing_payment)
            processingButton.visibility = View.VISIBLE
        }
        // Set just before the first request, so the ages in onPaymentResult and onDismiss count
        // from the first verify call.
        startTime = System.currentTimeMillis()
        verifyPayment(DEFAULT_CODE, extras.getString("orderId"), "PaymentPendingStage1")
        return binding?.root
    }

    public override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
        disposables.clear()
    }

    public override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // duration is the open time in whole seconds; for example, 45,300 ms gives 45.
        if (startTime != 0L) {
            val event = EventReporter.buildBundleParams(extras)
            val elapsed = System.currentTimeMillis() - startTime
            val durationSeconds = TimeUnit.MILLISECONDS.toSeconds(Math.abs(elapsed))
            val basePayload = EventReporter.createBaseParams()
            basePayload.putAll(event)
            basePayload.put("duration", durationSeconds)
            EventReporter.reportEvent("event_payment_polling_dialog_close", basePayload)
        }
        if (UIHelper.isValidActivity(activity) && activity != null) {
            requireActivity().finish()
        }
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the working extras, including any extra_result and extra_msg written by
        // onPaymentResult.
        outState.putAll(extras)
    }

    public override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (_: IllegalStateException) {
            // Used when show throws after the state is saved: the fragment is added with
            // commitAllowingStateLoss unless it is already added.
            if (!isAdded) {
                val transaction = manager.beginTransaction()
                transaction.add(this, tag)
                transaction.commitAllowingStateLoss()
            }
        }
    }
}
