/*
 * Handles the server's answer to a create-order request on the intent payment screen. It builds a
 * payment bundle and stores it on the activity. It then either reports a failed order or launches
 * the payment intent built from the response. Each step reports its outcome through EventReporter.
 * A failed order, a missing intent or a launch exception each end in a dialog shown by the
 * activity.
 */
package app.chat.handlers2;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;

import analytics.EventReporter;

import kotlin.Unit;

import functions.ActionConsumer;

import app.payment.PaymentOrderManager;

import payment.PaymentRequestHelper;

public final class PaymentResponseHandler implements ActionConsumer {

    /**
     * This activity receives the payment bundle, starts the payment intent and shows the failure
     * dialogs.
     */
    public final IntentPaymentActivity activity;
    public final Bundle extraData;
    public final String channel;

    public PaymentResponseHandler(IntentPaymentActivity activity, Bundle extraData, String channel) {
        this.activity = activity;
        this.extraData = extraData;
        this.channel = channel;
    }

    @Override
    public final void accept(Object obj) {
        final VCProto.PaymentOrderResponse paymentOrderResponse = (VCProto.PaymentOrderResponse) obj;
        IntentPaymentActivity intentPaymentActivity = activity;
        final Bundle bundle = extraData;
        final String str = channel;
        // The bundle is built from extraData, the response and the channel. It is stored on the
        // activity before the status check, so even a failed order leaves it there.
        Bundle paymentBundle = PaymentRequestHelper.buildPaymentBundle(bundle, paymentOrderResponse, str);
        intentPaymentActivity.setPaymentBundle(paymentBundle);
        // Only status 1 counts as a created order. A null response or any other status reports
        // "error response" tagged from IntentPurchase and shows the create-order failure dialog.
        if (paymentOrderResponse == null || paymentOrderResponse.status != 1) {
            paymentBundle.putString("from", "IntentPurchase");
            EventReporter.reportPaymentCreateOrderResult("failed", "error response", paymentBundle, null);
            intentPaymentActivity.showCreateOrderFailedDialog();
            return;
        }
        // orderId goes into extraData, not the stored payment bundle. extraData is also the bundle
        // reported as success and saved by PaymentOrderManager.
        bundle.putString("orderId", paymentOrderResponse.orderId);
        EventReporter.reportPaymentCreateOrderResult("success", null, bundle, null);
        PaymentOrderManager.Companion.getInstance().saveOrder(bundle);
        Intent intent = PaymentRequestHelper.buildPaymentIntent(intentPaymentActivity.getPaymentBundle(), paymentOrderResponse, str);
        try {
            // Start type 1 launches with startActivity, and any other value uses
            // startActivityForResult with request code 11. launch_type records which one is used
            // before the launch event is reported.
            if (intentPaymentActivity.getStartType() == 1) {
                BaseBundle baseBundle = intentPaymentActivity.getPaymentBundle();
                if (baseBundle != null) {
                    baseBundle.putString("launch_type", "startActivity");
                }
            } else {
                BaseBundle baseBundle2 = intentPaymentActivity.getPaymentBundle();
                if (baseBundle2 != null) {
                    baseBundle2.putString("launch_type", "startActivityForResult");
                }
            }
            EventReporter.reportPaymentIntentLaunch(intentPaymentActivity.getPaymentBundle());
            // Stays null when no payment intent could be built
            Unit unit = null;
            if (intent != null) {
                if (intentPaymentActivity.getStartType() == 1) {
                    intentPaymentActivity.startActivity(intent);
                } else {
                    intentPaymentActivity.startActivityForResult(intent, 11);
                }
                unit = Unit.INSTANCE;
            }
            // A null intent is turned into an exception so it shares the catch path with a launch
            // that throws. It is reported with the message "intent is null".
            if (unit == null) {
                throw new Exception("intent is null");
            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseBundle baseBundle3 = intentPaymentActivity.getPaymentBundle();
            if (baseBundle3 != null) {
                baseBundle3.putString("from", "startPay");
            }
            String message = e.getMessage();
            Bundle baseBundle4 = intentPaymentActivity.getPaymentBundle();
            EventReporter.reportOtherPaymentPurchaseVerify("failed", "Launch APP Error",
                    baseBundle4 == null ? new Bundle() : baseBundle4, message);
            intentPaymentActivity.showResultDialog("failed", "exception", null);
        }
    }
}
