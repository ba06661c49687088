/*
 * Shows the logout reminder layout as the content of a base dialog: createContent inflates it into
 * the given container without attaching it and returns its root view.
 */
package dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.ui.widgets.BaseDialog
import app.databinding.DialogLogoutBinding

class LogoutReminderDialog(context: Context) : BaseDialog(context) {

    lateinit var logoutBinding: DialogLogoutBinding

    override fun createContent(parent: FrameLayout): View {
        val inflater = LayoutInflater.from(parent.context)
        val dialogBinding: DialogLogoutBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_logout_reminder,
            parent,
            false
        )
        // Keeps the binding so its views can be reached later; it is unset until createContent has
        // run.
        logoutBinding = dialogBinding
        return dialogBinding.root
    }

}
