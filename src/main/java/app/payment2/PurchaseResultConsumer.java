/*
 * Reacts to one value passed to accept, with kind choosing what the value, target and argument are
 * cast to and which reaction runs. Kinds 0 and 1 receive a failure during purchase verification,
 * kind 2 receives the outcome of unlocking a private video, and any other kind hands a
 * payment-history response to a React Native callback. The kind is fixed at construction, so
 * callers must pair target and argument with the types that kind casts to.
 */
package app.payment2;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import analytics.EventReporter;
import app.payment.PaymentOrderManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import app.SessionManager;

import co.chatsdk.core.types.AnchorVideoInfo;

import com.facebook.react.bridge.Callback;
import com.rendanex.video.live.chat.MiApp;
import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto;
import com.rendanex.video.live.chat.module.billing.ui.webview.WebViewChannelActivity;
import com.rendanex.video.live.chat.rn.RNControllerModule;
import com.rendanex.video.live.chat.ui.widgets.LBEToast;

import api.response.PrivateVideoPresenter;

import functions.ActionConsumer;

public final class PurchaseResultConsumer implements ActionConsumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public PurchaseResultConsumer(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void accept(Object object) throws Exception {
        // Fallback message for kind 1 when no throwable is given.
        String string = "";
        switch (this.kind) {
            default: {
                ((RNControllerModule) this.target).handleHx5Response((Callback) this.argument, (VCProto.PaymentHistoryTokenResponse) object);
                break;
            }
            case 2: {
                String string3 = (String) object;
                PrivateVideoPresenter privateVideoPresenter = (PrivateVideoPresenter) this.target;
                AnchorVideoInfo videoInfo = (AnchorVideoInfo) this.argument;
                // A non-empty string counts as a successful unlock; null or empty takes the
                // failure path below.
                if (!TextUtils.isEmpty(string3)) {
                    LBEToast.makeToastFromResource(privateVideoPresenter.getActivity(), R.string.successfully_unlocked, 0).show();
                    // The returned string is stored on the argument's video info before the
                    // broadcast is sent.
                    videoInfo.b = string3;
                    Intent intent = new Intent("action_purchase_video_success");
                    intent.putExtra("video_info", privateVideoPresenter.getVideoInfo());
                    // Sent through LocalBroadcastManager, so only receivers inside this app get
                    // it; account info is requested again afterwards.
                    LocalBroadcastManager.getInstance(MiApp.getInstance()).sendBroadcast(intent);
                    SessionManager.getInstance().requestAccountInfo(null);
                    privateVideoPresenter.reportUnlockResult("Success", "");
                    break;
                }
                LBEToast.makeToastFromResource(privateVideoPresenter.getActivity(), R.string.purchase_failed, 0).show();
                privateVideoPresenter.reportUnlockResult("Failure", "no_reason");
                break;
            }
            case 1: {
                Throwable throwable = (Throwable) object;
                WebViewChannelActivity activity = (WebViewChannelActivity) this.argument;
                Bundle bundle = (Bundle) this.target;
                // A null throwable is reported with the empty message; the order is removed from
                // PaymentOrderManager only after the activity reports the failure.
                EventReporter.reportOtherPaymentPurchaseVerify("failed", "web verify failed", bundle, throwable != null ? throwable.getMessage() : string);
                activity.reportResult("failed", "exception", bundle);
                PaymentOrderManager.getInstance().removeOrder(bundle);
                break;
            }
            case 0: {
                Throwable throwable = (Throwable) object;
                String from = (String) this.argument;
                PaymentPendingDialog dialog = (PaymentPendingDialog) this.target;
                // The origin is put into the dialog extras before they are reported, so the event
                // carries it; this path calls getMessage without a null check, so it expects a
                // throwable.
                dialog.getExtras().putString("from", from);
                String message = throwable.getMessage();
                EventReporter.reportOtherPaymentPurchaseVerify("failed", "verify failed", dialog.getExtras(), message);
                dialog.onPaymentResult("failed", "exception");
            }
        }
    }
}
