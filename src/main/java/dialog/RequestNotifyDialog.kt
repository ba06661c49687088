/*
 * Shows a non-cancelable, full-screen dialog asking the user to enable notifications. Building the
 * view sets the controller's requested flag and reports a show event under "send_message". One
 * text dismisses the dialog. The other swaps the request card for the ready card, calls
 * updateSettings on the notification controller, and asks for the notification permission where
 * the platform requires it.
 */
package dialog

import analytics.EventReporter
import android.Manifest
import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.videocall.BaseDialogFragment
import com.rendanex.video.live.chat.R
import app.databinding.TwoTextBinding4
import app.SessionManager

class RequestNotifyDialog : BaseDialogFragment() {

    private var binding: TwoTextBinding4? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        applyDialogWindow()
        binding = DataBindingUtil.inflate<TwoTextBinding4>(inflater, R.layout.dialog_request_notify, null, false)
        SessionManager.getInstance().notificationController.requested = true
        EventReporter.reportNotificationAuthorityDialogShow("send_message")


        binding!!.subtitleText.setOnClickListener({ v: View? ->
            dismiss()
        })

        binding!!.titleText.setOnClickListener({ v: View? ->
            if (!requireActivity().isFinishing) {
                binding?.root?.findViewById<View>(R.id.card_request)?.visibility = View.GONE
                binding?.root?.findViewById<View>(R.id.card_ready)?.visibility = View.VISIBLE

                SessionManager.getInstance()
                    .notificationController.updateSettings()
                // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, only
                // the card swap and settings update happen. This tap never dismisses the dialog.
                if (Build.VERSION.SDK_INT >= 33) {
                    requestPermissions(arrayOf<String>(Manifest.permission.POST_NOTIFICATIONS), 443)
                }
            }
        })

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
            if (dialog.window != null) {
                dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

}
