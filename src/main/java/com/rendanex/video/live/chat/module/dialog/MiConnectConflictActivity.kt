/*
 * Shows a connection-conflict screen that slides in from the bottom, ignores the back button, and
 * hands taps on its second text to a LoginRedirectClickListener.
 */
package com.rendanex.video.live.chat.module.dialog

import android.os.Bundle
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import app.databinding.ThreeTextBinding8
import dialog.LoginRedirectClickListener

class MiConnectConflictActivity : MiVideoChatActivity<ThreeTextBinding8>() {

    override fun getLayoutResId(): Int = R.layout.dialog_connection_conflict

    override fun init() {
        binding!!.textSecond.setOnClickListener(LoginRedirectClickListener())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate, so the slide-in and slide-out pair is set before the
        // base class builds the screen.
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom)
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        // 此页面用户不能手动退出
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
