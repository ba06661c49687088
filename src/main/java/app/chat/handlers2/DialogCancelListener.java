/*
 * Reacts to a dialog being cancelled. Kind 0 closes the intent payment screen, and any other kind
 * declines an upgrade.
 */
package app.chat.handlers2;

import android.content.DialogInterface;

import analytics.EventReporter;

import com.rendanex.video.live.chat.base.MiVideoChatActivity;
import com.rendanex.video.live.chat.module.billing.ui.intent.IntentPaymentActivity;

import app.upgrade.UpdateListener;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final Object owner;
    public final int kind;

    /**
     * The argument order is owner then kind, the reverse of the click listeners in this package.
     */
    public DialogCancelListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        switch (kind) {
            case 0:
                {
                    // Kind 0: cancelling the dialog finishes the payment activity behind it.
                    MiVideoChatActivity activity = (IntentPaymentActivity) owner;
                    activity.finish();
                    return;
                }
            default:
                {
                    // Any other kind: the owner may be null. The decline callback is then skipped,
                    // but the cancel event is still logged.
                    UpdateListener listener = (UpdateListener) owner;
                    if (listener != null) {
                        listener.onDeclined();
                    }
                    EventReporter.logEvent("event_upgrade_dialog_cancel");
                    return;
                }
        }
    }
}
