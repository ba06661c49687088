/*
 * Builds the leave-or-stay AlertDialog once, at construction, and then shows or dismisses that
 * same instance.
 */
package userinfo

import android.app.Activity
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.rendanex.video.live.chat.R

/** Asks whether to leave the payer-information page; confirming runs the click listener. */
class ExitConfirmDialog(activity: Activity, private val confirmListener: View.OnClickListener) {
    private val dialog: AlertDialog = AlertDialog.Builder(activity)
        .setTitle(R.string.payer_information)
        .setMessage(R.string.exit_payment_confirm)
        .setPositiveButton(R.string.exit_payment_leave) { _, _ -> confirmListener.onClick(null) }
        .setNegativeButton(R.string.exit_payment_stay, null)
        .create()

    fun show() {
        dialog.show()
    }

    fun dismissDialog() {
        // Does nothing while the dialog is not showing.
        if (dialog.isShowing) dialog.dismiss()
    }
}
