/*
 * Shows a non-cancelable, full-screen dialog with two cards. Building its view marks the session's
 * notification controller as liked and reports a show event under "I_like". One text swaps the
 * like card for the ready card, and the other dismisses the dialog.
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
import app.databinding.TwoTextBinding3
import app.SessionManager

class LikePageDialog : BaseDialogFragment() {

    private var binding: TwoTextBinding3? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        applyDialogWindow()
        binding = DataBindingUtil.inflate<TwoTextBinding3>(inflater, R.layout.dialog_like_page, null, false)
        // The flag is set as soon as the view is built, so it is set whether or not the user taps
        // anything.
        SessionManager.getInstance().notificationController.liked = true
        EventReporter.reportNotificationAuthorityDialogShow("I_like")

        // Hides card_like and shows card_ready under the same root. This tap does not dismiss;
        // firstText does.
        binding!!.secondText.setOnClickListener({ v: View? ->
            binding?.root?.findViewById<View>(R.id.card_like)?.visibility = View.GONE
            binding?.root?.findViewById<View>(R.id.card_ready)?.visibility = View.VISIBLE
        })
        binding!!.firstText.setOnClickListener({ v: View? ->
            this@LikePageDialog.dismiss()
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
            if (dialog.getWindow() != null) {
                // The size is applied in onStart because the dialog's window exists by then.
                // MATCH_PARENT in both directions makes the dialog fill the screen.
                dialog.getWindow()!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

}
