package app.upgrade

import android.view.View
import androidx.lifecycle.Observer
import app.databinding.InfoPanelBinding
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.upgrade.MiMigrateDialogActivity

/** The migrate code arrived (or failed, empty): the wait ends, and the migrate button works once there is a code. */
class MigrateProgressObserver(val activity: MiMigrateDialogActivity, val panel: InfoPanelBinding) : Observer<String?> {
    override fun onChanged(value: String?) {
        panel.loadingBar.visibility = View.GONE
        val ready = !value.isNullOrEmpty()
        panel.bottomBar.isEnabled = ready
        panel.bottomBar.setBackgroundResource(if (ready) R.drawable.selector_state_pressed_common_button else R.drawable.bg_0afffffff_r24)
    }
}
