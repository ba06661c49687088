/*
 * Shows a non-cancelable, full-screen dialog with a callee's name and avatar, both read from the
 * session's notification controller, and offers to open notification settings. Building the view
 * sets the controller's rang flag and reports a show event under "send_p2p". One button only
 * dismisses. The other goes through openFrameActivity, which dismisses first and then opens
 * notification settings with the same "send_p2p" tag.
 */
package dialog

import analytics.EventReporter
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.videocall.BaseDialogFragment
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.notify.NotificationHelper
import app.databinding.AvatarInfoBinding
import image.ImageLoader
import app.SessionManager

class MissCallTipDialog : BaseDialogFragment() {

    private var binding: AvatarInfoBinding? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        applyDialogWindow()
        binding = DataBindingUtil.inflate<AvatarInfoBinding>(inflater, R.layout.dialog_miss_call_tip, null, false)
        SessionManager.getInstance().notificationController.rang = true
        EventReporter.reportNotificationAuthorityDialogShow("send_p2p")

        // The binding's nameText is the layout's btn_not, statusText its btn_ok and levelText its
        // anchor_name.
        binding!!.nameText.setOnClickListener({ v: View? ->
            dismiss()
        })
        binding!!.statusText.setOnClickListener({ v: View? -> openFrameActivity(v) })

        // The name and avatar URL are read once, when the view is built, so later changes on the
        // controller do not show while the dialog is open.
        binding!!.levelText.text = SessionManager.getInstance().notificationController.calleeName
        val url = SessionManager.getInstance().notificationController.avatarUrl
        ImageLoader.loadAvatar(binding!!.avatar, url)

        isCancelable = false
        return binding?.getRoot()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            // 设置窗口宽度为屏幕宽度
            if (dialog.getWindow() != null) {
                dialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    /**
     * Does nothing, not even dismiss, when the fragment has no activity. Otherwise the dialog is
     * closed before the settings screen is opened from the same activity.
     */
    private fun openFrameActivity(view: View?) {
        if (getActivity() == null) {
            return
        }
        dismiss()
        NotificationHelper.openNotificationSettings(getActivity(), "send_p2p")
    }

}
