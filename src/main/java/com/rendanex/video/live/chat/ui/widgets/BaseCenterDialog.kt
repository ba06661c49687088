/*
 * A base dialog fragment that inflates one fixed layout and wires its two text buttons, then hands
 * control to subclasses through setupContent. onCreateView is final, so subclasses can only add
 * content through that hook, which runs after the binding and listeners exist. onStart then sizes
 * the window to the screen width minus a fixed side margin.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.FourTextBinding2
import app.videocall.BaseDialogFragment
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DensityUtils
import com.rendanex.video.live.chat.utility.UIHelper
import listener.ClickDispatcher

open class BaseCenterDialog : BaseDialogFragment() {
    @JvmField
    var binding: FourTextBinding2? = null
    @JvmField
    var clickListener: View.OnClickListener? = null
    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        applyDialogWindow()
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_base_center, null, false)
        // secondText gets a DismissClickListener built on this dialog, and thirdText gets a
        // ClickDispatcher with code 23.
        val back: View.OnClickListener = DismissClickListener(this)
        val confirm: View.OnClickListener =
            ClickDispatcher(this, 23)
        if (binding != null) {
            binding!!.secondText.setOnClickListener(back)
        }
        if (binding != null) {
            binding!!.thirdText.setOnClickListener(confirm)
        }
        // Back presses and outside touches can't close the dialog, so only the wired buttons can.
        isCancelable = false
        setupContent()
        return if (binding != null) binding!!.root else null
    }

    open fun setupContent() {}
    final override fun onStart() {
        super.onStart()
        if (dialog != null && dialog!!.window != null) {
            // For example, on a 1080 px wide screen where dpToPx(36f) is 108, the width is 1080 -
            // 216 = 864 px.
            var dialogWidth = UIHelper.getScreenWidth(MiApp.AppHolder.getInstance()) - DensityUtils.dpToPx(36f) * 2
            dialog!!.window!!.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
