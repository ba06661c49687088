/*
 * Shows an alert titled with a payment failure and explaining that the order could not be created.
 * Pressing OK calls the listener with a null view, after which the alert closes as alert buttons
 * do.
 */
package dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.rendanex.video.live.chat.R

/** Tells that the payment's order could not be created; its button runs the listener. */
class CreateOrderFailedDialog : DialogFragment() {
    var listener: View.OnClickListener? = null

    /**
     * The listener is read only when OK is pressed, so it may be set any time before then.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.payment_fail)
            .setMessage(R.string.create_order_failed)
            .setPositiveButton(android.R.string.ok) { _, _ -> listener?.onClick(null) }
            .create()

    companion object {
        const val style = 0
    }
}
