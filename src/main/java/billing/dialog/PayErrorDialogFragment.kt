/*
 * Builds a plain alert from string resources. Its support button opens the help screen for the
 * current user's jid under the recharge_support entry.
 */
package billing.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.SessionManager
import com.rendanex.video.live.chat.R
import aihelp.AIHelpManager

/** Shown when Play purchases keep failing: it offers the recharge support. */
class PayErrorDialogFragment : DialogFragment() {
    /**
     * Cancel has a null listener, so tapping it only closes the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.purchase_failed)
            .setMessage(R.string.pay_error_tip)
            .setPositiveButton(R.string.contact_support) { _, _ ->
                AIHelpManager.openHelpForUser(SessionManager.getCurrentUserJid(), "", "recharge_support")
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
}
