/*
 * A single Rx Consumer whose id picks the handler and how owner and parms are cast. Id 0 handles a
 * failed payment-channel load for a PaymentChannelManager. Any other id passes a file path to an
 * ExposureTracker listener.
 */
package app.chat.actions;

import android.net.Uri;

import com.rendanex.video.live.chat.utility.ExposureTracker;
import com.rendanex.video.live.chat.utility.ResultCallback;

import java.io.File;
import java.util.ArrayList;

import analytics.EventReporter;
import io.reactivex.functions.Consumer;
public final class CallbackConsumer implements Consumer {

    public final int id;
    public final Object owner;
    public final Object parms;

    public CallbackConsumer(int id, Object owner, Object parms) {
        this.id = id;
        this.owner = owner;
        this.parms = parms;
    }

    @Override
    public final void accept(Object value) {
        int index = this.id;
        Object argument = this.parms;
        Object target = this.owner;
        // The casts depend on the id, so an owner or parms of another type throws
        // ClassCastException when accept runs.
        switch (index) {
            case 0: {
                PaymentChannelManager paymentChannelManager = (PaymentChannelManager) target;
                ResultCallback resultCallback = (ResultCallback) argument;
                Throwable throwable = (Throwable) value;
                // Reports the failure, then still hands the manager's current channels to its
                // listeners and to the optional callback, so callers get a result even when
                // loading fails.
                EventReporter.reportPaymentChannelLoadResult("failed", throwable.toString(), null);
                paymentChannelManager.notifyListeners(paymentChannelManager.getChannels());
                if (resultCallback != null) {
                    resultCallback.onResult(paymentChannelManager.getChannels());
                }
                return;
            }
            default: {
                ExposureTracker exposureTracker = (ExposureTracker) target;
                String path = (String) argument;
                ArrayList listeners = exposureTracker.getListeners();
                // Only the most recently added listener is notified, with the path turned into a
                // file Uri; an empty list does nothing.
                if (!listeners.isEmpty()) {
                    ((ExposureTracker.ShotListener) listeners.get(listeners.size() - 1)).onShot(Uri.fromFile(new File(path)));
                }
                return;
            }
        }
    }
}
