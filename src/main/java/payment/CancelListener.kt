package payment

import android.content.DialogInterface

/** Cancelling the wait for the channel list drops the pending payment. */
class CancelListener(private val manager: PaymentManager) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
        manager.cancelPending()
    }
}
