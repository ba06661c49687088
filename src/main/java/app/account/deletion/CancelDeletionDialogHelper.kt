/*
 * Builds and shows the cancel-deletion dialog. It turns the stored deletion time into a whole
 * number of hours and wraps the caller's listener so that confirming also clears a stored flag.
 */
package app.account.deletion

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.rendanex.video.live.chat.utility.TimeFormatter
import prefs.PreferenceStore
import java.util.Calendar
import java.util.TimeZone

object CancelDeletionDialogHelper {

    @JvmStatic
    fun show(manager: FragmentManager, listener: CancelDeletionDialog.Listener?) {
        val deleteAccountTime = PreferenceStore.getInstance().getInt("delete_account_time")

        val arguments = Bundle()
        val remainingTime = deleteAccountTime.toLong()
        val dateTime = TimeFormatter.TODAY
        val currentTime =
            Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis / 1000
        // The stored time is compared as epoch seconds; a time already passed gives 0 remaining
        // seconds.
        val childTime = if (remainingTime > currentTime) remainingTime - currentTime else 0L
        // Under one hour shows 1, otherwise whole hours rounded down: 0 s gives 1, 5400 s gives 1,
        // 7300 s gives 2.
        val countDownTime = if (childTime < 60 * 60) 1L else childTime / (60 * 60)
        arguments.putInt(CancelDeletionDialog.KEY_COUNT_DOWN_TIME, countDownTime.toInt())

        val defaultCodeTime = CancelDeletionDialog.DEFAULT_MODE
        val bundle = Bundle()
        bundle.putAll(arguments)
        val fragment = CancelDeletionDialog()
        fragment.arguments = bundle
        fragment.listener = object : CancelDeletionDialog.Listener {
            override fun onConfirm() {
                // With no caller listener, confirming neither notifies anyone nor clears
                // apply_delete_account.
                if (listener != null) {
                    listener.onConfirm()
                    PreferenceStore.getInstance().putBoolean(
                        "apply_delete_account",
                        false
                    )
                }
            }

            override fun onCancel() {
                listener?.onCancel()
            }
        }
        fragment.show(manager, "RemindCancelDeletionDialog")
    }
}
