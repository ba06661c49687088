/*
 * Shows a non-cancelable dialog fragment, bound to a data-binding layout, that warns maintenance
 * is coming. initView fills two text views from the "title" and "desc" arguments, reports a show
 * event carrying the current user's jid, and marks the prepare dialog as shown on the shared
 * MaintenanceChecker. onCreateDialog makes the window background transparent, turns off cancel and
 * outside-touch dismissal, installs BackKeyListener(1) as the key listener, and stretches the
 * window to screen width with side padding. The confirm button finishes the host activity.
 */
package com.rendanex.video.live.chat.module.maintanance

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import analytics.EventReporter
import app.SessionManager
import app.databinding.ButtonDialogBinding2
import app.payment2.BackKeyListener
import base.BaseDataBindingDialog
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper

class MaintenancePrepareDialogFragment : BaseDataBindingDialog<ButtonDialogBinding2>(), View.OnClickListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_maintanance_prepare_dialog
    }

    override fun initView() {
        // Routes layout clicks to onClick; when binding is null, every step on it is skipped.
        binding?.clickListener = this
        val arguments = arguments
        val title = arguments?.getString("title")
        val desc = arguments?.getString("desc")
        binding?.messageText?.text = title
        binding?.titleText?.text = desc
        reportEventPrepareDialogShow()
        val checker = MaintenanceChecker.getInstance()
        // Records on the shared checker that the prepare notice is on screen.
        synchronized(checker) { checker.isPrepareDialogShown.set(true) }
    }

    override fun dismiss() {
        // Swallows the IllegalStateException that super.dismiss can throw, for example when the
        // host has already saved its state.
        try {
            super.dismiss()
        } catch (e: IllegalStateException) {

        }
    }

    override fun onClick(v: View) {
        if (v.getId() == R.id.btn_confirm) {
            // Finishes only an activity that UIHelper accepts as valid, so a click during teardown
            // does nothing.
            if (UIHelper.isValidActivity(activity)) {
                activity!!.finish()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(BackKeyListener(1))
        dialog.show()
        // Window changes sit in a try because window is force-unwrapped, and any exception leaves
        // the default size; with 30 dp of padding per side, a 360 dp wide screen leaves 300 dp for
        // content.
        try {
            dialog.window!!.decorView.setPadding(
                    DimensionUtils.dpToPx(30), 0, DimensionUtils.dpToPx(30),
                    0
            )
            val params = dialog.window!!.attributes
            // 定义宽和高  设为屏幕宽度
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            dialog.window!!.attributes = params
        } catch (ignored: Exception) {
        }

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
    }

    private fun reportEventPrepareDialogShow() {
        val args = EventReporter.createBaseParams()
        // Tags the show event with the current user's jid so it can be tied to an account.
        args.put("user_jid", SessionManager.getCurrentUserJid())
        EventReporter.reportEvent("event_coming_soon_system_maintenance_dialog_show", args)
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0
    }


}
