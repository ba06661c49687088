package com.rendanex.video.live.chat.module.chat

import android.content.Context
import android.content.Intent
import androidx.databinding.ViewDataBinding
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.chat.content.user.MiMessageUserFragment

/**
 * The chat with one user (extra TARGET_JID), opened from a conversation, a profile, a friend or
 * a match; SOURCE and root say where from. The chat itself is MiMessageUserFragment, which reads
 * these extras from this activity's intent.
 */
class MiMessageChatActivity : MiVideoChatActivity<ViewDataBinding>() {

    override fun getLayoutResId(): Int = R.layout.activity_message_chat

    override fun init() {
        if (savedBundle == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, MiMessageUserFragment(), "MiMessageUserFragment")
                .commitAllowingStateLoss()
        }
    }

    companion object {
        @JvmStatic
        fun start(context: Context?, targetJid: String?, source: String?, root: String?) {
            if (context == null) return
            val intent = Intent(context, MiMessageChatActivity::class.java)
            intent.putExtra("TARGET_JID", targetJid)
            intent.putExtra("SOURCE", source)
            intent.putExtra("root", root)
            // A context that is not an activity needs a new task to start one.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }

        @JvmStatic
        fun startChat(context: Context?, targetJid: String?, source: String?, root: String?) =
            start(context, targetJid, source, root)

        @JvmStatic
        fun open(context: Context?, targetJid: String?, source: String?, root: String?) =
            start(context, targetJid, source, root)
    }
}
