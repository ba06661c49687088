/*
 * The contact screen: init adjusts the status bar using the divider view, runs onAction on the
 * binding, and makes the icon close the activity.
 */
package com.rendanex.video.live.chat.module.setting.contact

import app.databinding.ItemTextBinding
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.utility.UIHelper

class MiContactUsActivity : MiVideoChatActivity<ItemTextBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_contact_us
    }

    override val isMessageChatActivity: Boolean
        get() = true

    override fun init() {
        UIHelper.fixStatusBar(binding?.dividerView)
        binding?.onAction()
        // Tapping the icon finishes this activity and returns to the screen below it.
        binding?.iconView?.setOnClickListener { finish() }
    }
}
