/*
 * A bottom-anchored dialog that shows the signed-in account's id and password from the session and
 * lets the user copy either one to the clipboard, logging an analytics event for each copy.
 * onCreateView reads the account from SessionManager, fills the two texts and attaches the copy
 * click listeners only when an account exists. The close icon is wired in every case. onStart then
 * pins the window to the bottom at full width, and onClick picks which field to copy by the
 * clicked view's id.
 */
package com.rendanex.video.live.chat.module.mine

import analytics.EventReporter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.SessionManager
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.ClipboardUtils
import app.databinding.DetailInfoBinding
import app.videocall.BaseDialogFragment

class AccountInfoDialog : BaseDialogFragment(), View.OnClickListener {
    /**
     * Filled in onCreateView and read again in onClick; it stays null when the session has no
     * account, and then the copy listeners are never attached.
     */
    var accountInfo: VCProto.AccountInfo? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        applyDialogWindow()
        dialog?.window?.setWindowAnimations(R.style.dialogBottomAnim)
        val binding: DetailInfoBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_account_info, container, false)
        // With no session helper or no account info, both texts stay empty and only the close icon
        // responds.
        val mainInfo = SessionManager.SessionHelper.getInstance()
        if (mainInfo != null) {
            accountInfo = mainInfo.accountInfo
            if (accountInfo != null) {
                // The !! is needed because accountInfo is a mutable property, so Kotlin cannot
                // smart-cast it after the null check above.
                binding.subtitleText.setText(accountInfo!!.id)
                binding.labelText.setText(accountInfo!!.passwd)
                binding.detailText.setOnClickListener(this)
                binding.footerText.setOnClickListener(this)
            }
        }
        binding.iconView.setOnClickListener { dismiss() }
        return binding.getRoot()
    }

    /**
     * Runs on every start of the dialog; the !! assertions throw if the fragment has no dialog or
     * window. The bottom gravity matches the bottom slide animation set in onCreateView.
     */
    override fun onStart() {
        super.onStart()
        val dialog = this.dialog!!
        val window = dialog.window!!
        val params = window.getAttributes()
        params.gravity = Gravity.BOTTOM
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        window.setAttributes(params)
    }

    /**
     * Both branches report the same event name and differ only in the channel parameter, then copy
     * the matching field under the label "id" or "pw". A null accountInfo passes null to
     * ClipboardUtils.copy. Clicks from views with any other id do nothing.
     */
    override fun onClick(view: View) {
        val id = view.id
        if (id == R.id.view_copy_id) {
            val params = EventReporter.createBaseParams()
            params.put("channel", "ID")
            EventReporter.reportEvent("event_me_account_copy_click", params)
            ClipboardUtils.copy(view.context, "id", accountInfo?.id)
        } else if (view.id == R.id.view_copy_password) {
            val params = EventReporter.createBaseParams()
            params.put("channel", "Password")
            EventReporter.reportEvent("event_me_account_copy_click", params)
            ClipboardUtils.copy(view.context, "pw", accountInfo?.passwd)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
