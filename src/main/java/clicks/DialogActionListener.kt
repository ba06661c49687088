package clicks

import android.view.View
import androidx.fragment.app.DialogFragment
import com.rendanex.video.live.chat.module.login.LoginActivity

/**
 * A button of a dialog shown over another dialog. Type 2 (the skip confirmation after a failed
 * sign-in, its skip button): both dialogs close, and the sign-in screen may show a dialog again.
 */
class DialogActionListener(
    private val type: Int,
    private val dialog: DialogFragment,
    private val underDialog: DialogFragment?,
    private val activity: LoginActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismissAllowingStateLoss()
        underDialog?.dismissAllowingStateLoss()
        activity.dialogShowing = false
    }
}
