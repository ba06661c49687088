/*
 * Handles a payment verification response from an Rx stream: kind 0 reports to a
 * PaymentPendingDialog along with a source string, and any other kind reports to a
 * WebViewChannelActivity along with a bundle. Only status 1 with payStatus TXN_SUCCESS counts as
 * success and applies the returned account info; anything else is reported as failed with reason
 * exception, and the verify event is logged with the same result.
 */
package app.payment2;

import android.os.Bundle;
import android.text.TextUtils;

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.billing.ui.webview.WebViewChannelActivity;

import app.SessionManager;
import analytics.EventReporter;
import app.payment.PaymentOrderManager;

public final class PaymentVerifyConsumer implements io.reactivex.functions.Consumer<Object> {
    public final int kind;

    /**
     * Receiver of the result; its type depends on kind.
     */
    public final Object context;

    /**
     * Source string for kind 0, event bundle for any other kind.
     */
    public final Object extra;

    public PaymentVerifyConsumer(int kind, Object context, Object extra) {
        this.kind = kind;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final void accept(Object param) {
        String result = "success";
        switch (kind) {
            case 0: {
                PaymentPendingDialog dialog = (PaymentPendingDialog) this.context;
                String from = (String) this.extra;
                VCProto.PaymentVerifyResponse response = (VCProto.PaymentVerifyResponse) param;
                if (response.status == 1 && TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
                    SessionManager.Companion.getInstance().applyAccountInfo(response.accountInfo);
                    dialog.onPaymentResult("success", "success");
                } else {
                    dialog.onPaymentResult("failed", "exception");
                    result = "failed";
                }
                // The source is stored in the dialog's extras before those extras are passed as
                // the event bundle.
                dialog.getExtras().putString("from", from);
                Bundle eventBundle = dialog.getExtras();
                EventReporter.reportOtherPaymentPurchaseVerify(result, null, eventBundle, null);
                return;
            }
            default: {
                WebViewChannelActivity activity = (WebViewChannelActivity) this.context;
                Bundle bundle = (Bundle) this.extra;
                VCProto.PaymentVerifyResponse response = (VCProto.PaymentVerifyResponse) param;
                // A null response counts as a failure in this branch.
                if (response != null && response.status == 1 && TextUtils.equals(response.payStatus, "TXN_SUCCESS")) {
                    SessionManager.Companion.getInstance().applyAccountInfo(response.accountInfo);
                    activity.reportResult("success", "success", bundle);
                } else {
                    activity.reportResult("failed", "exception", bundle);
                    result = "failed";
                }
                EventReporter.reportOtherPaymentPurchaseVerify(result, null, bundle, null);
                // The order is removed from the manager after reporting, whatever the outcome.
                PaymentOrderManager.Companion.getInstance().removeOrder(bundle);
                return;
            }
        }
    }
}
