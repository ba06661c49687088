/*
 * Drives the pending-payment countdown of PaymentResultDialog2: it hands its subscription to the
 * dialog, writes each remaining count into the refresh button and calls restartLoading when the
 * sequence completes.
 */
package app.payment2;

import com.rendanex.video.live.chat.R;

public final class PurchaseStatusObserver implements io.reactivex.Observer<Object> {
    public final PaymentResultDialog2 dialog;

    public PurchaseStatusObserver(PaymentResultDialog2 paymentSuccessDialog2) {
        this.dialog = paymentSuccessDialog2;
    }

    @Override
    public final void onComplete() {
        PaymentResultDialog2 paymentSuccessDialog2 = this.dialog;
        paymentSuccessDialog2.restartLoading();
    }

    @Override
    public final void onError(Throwable th) {
    }

    @Override
    public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        this.dialog.countdownDisposable = disposable;
    }

    @Override
    public final void onNext(Object value) {
        Long l = (Long) value;
        PaymentResultDialog2 paymentSuccessDialog2 = this.dialog;
        // Shows one less than the mapped value: 6 becomes (5s), and the last item, 1, becomes
        // (0s).
        paymentSuccessDialog2.binding.btnRefresh.setText(paymentSuccessDialog2.getString(R.string.refresh_purchase_status) + " (" + (l.longValue() - 1) + "s)");
    }
}
