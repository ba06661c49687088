/*
 * Blocking violation notice. It cannot be cancelled by back or an outside touch. Tapping confirm
 * finishes the host activity. initView logs an analytics event built from the jid, liveId and sid
 * arguments. onCreateDialog gives the window a transparent background, shows the dialog, and sizes
 * it to full width with 30dp side padding.
 */
package app.chat3

import analytics.EventReporter
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import app.databinding.ButtonDialogBinding
import base.BaseDataBindingDialog
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper

class ViolationDialog : BaseDataBindingDialog<ButtonDialogBinding>(), View.OnClickListener {
    override fun getLayoutId(): Int {
        return R.layout.fragment_violation_dialog
    }

    override fun initView() {
        // Both binding and arguments must be present here; the !! throws if either is null.
        binding!!.setClickListener(this)
        val arguments = this.arguments!!
        val jid = arguments.getString("jid")
        val liveId = arguments.getString("liveId")
        val sid = arguments.getString("sid")
        val params = EventReporter.createBaseParams()
        androidx.activity.result.c_2.i(params, "star_jid", "target_jid", jid)
        params.put("liveId", liveId)
        params.put("sid", sid)
        EventReporter.reportEvent("event_goddess_violation_system_dialog", params)
    }

    override fun dismiss() {
        // Dismissing after the host has saved its state throws IllegalStateException. It is
        // ignored, so such a dismiss does nothing.
        try {
            super.dismiss()
        } catch (_: IllegalStateException) {
        }
    }

    override fun onClick(v: View) {
        // Only the confirm button acts, and other clicks are ignored.
        if (v.id == R.id.btn_confirm) {
            val hostActivity = activity
            // Finishing the activity removes the dialog together with it, so no separate dismiss
            // is needed.
            if (UIHelper.isValidActivity(hostActivity)) {
                hostActivity!!.finish()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)

        // Swallow the back key so the dialog stays open
        dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        // The dialog is shown before its window is resized. Any failure while resizing is ignored,
        // and the dialog keeps its default size.
        dialog.show()
        try {
            val window = dialog.window
            // Width is MATCH_PARENT with 30dp padding on each side, so on a 360dp-wide screen the
            // content spans 300dp.
            window!!.decorView.setPadding(DimensionUtils.dp(30), 0, DimensionUtils.dp(30), 0)
            val lp: WindowManager.LayoutParams = window.attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        } catch (e: Exception) {
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val onCreateView = super.onCreateView(inflater, container, savedInstanceState)
        return onCreateView
    }

    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
