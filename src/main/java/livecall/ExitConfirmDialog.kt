package livecall

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.UIHelper

/** Asks whether to leave the call; onConfirm runs on yes. */
object ExitConfirmDialog {
    @JvmStatic
    fun show(activity: Activity?, onConfirm: Runnable) {
        if (activity == null || !UIHelper.isValidActivity(activity)) {
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(R.string.video_chat_exit_confirm)
            .setPositiveButton(R.string.ok) { _, _ -> onConfirm.run() }
            .setNegativeButton(R.string.cancel, null)
            .show()
    }
}
