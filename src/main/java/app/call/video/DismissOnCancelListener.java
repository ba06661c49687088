/*
 * Routes a dialog cancel into a dismiss handler, so cancelling and dismissing share the wrapped
 * listener's logic.
 */
package app.call.video;

import android.content.DialogInterface;

import app.callbacks.DismissDispatcher;

public final class DismissOnCancelListener implements DialogInterface.OnCancelListener {
    private final DialogInterface.OnDismissListener dismissListener;

    public DismissOnCancelListener(DismissDispatcher listener) {
        this.dismissListener = listener;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.dismissListener, "$dismissListener");
        // The dialog argument is passed as null, so the dismiss handler must not depend on it.
        this.dismissListener.onDismiss(null);
    }
}
