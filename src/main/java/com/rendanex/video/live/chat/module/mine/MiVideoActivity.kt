/*
 * A full-screen video page with a close button that hosts an AnchorVideoFragment2 built from the
 * intent extras written by MiVideoLauncher.
 */
package com.rendanex.video.live.chat.module.mine

import android.content.Context
import android.content.Intent
import android.view.View
import co.chatsdk.core.types.AnchorVideoInfo
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import app.videocall.AnchorVideoFragment2

class MiVideoActivity : MiBaseFragmentActivity() {
    /**
     * Each user-info update runs init again, which builds a fresh fragment and replaces the one
     * already shown.
     */
    override fun onUserInfoUpdated(userInfo: VCProto.UserInfo?) {
        init()
    }

    override fun init() {
        binding?.imageView?.visibility = View.VISIBLE
        binding?.imageView?.setOnClickListener { finish() }
        // If the extra is missing, an empty AnchorVideoInfo is used so the fragment can still be
        // created.
        val mVideoInfo =
            intent.getParcelableExtra<AnchorVideoInfo>("videoInfo") ?: AnchorVideoInfo()
        showFragment(
            AnchorVideoFragment2.Factory.newInstance(
                mVideoInfo,
                intent.getStringExtra("EXTRA_CONTACT"),
                intent.getStringExtra("source")
            )
        )
    }

    object MiVideoLauncher {
        fun start(
            context: Context,
            videoInfo: AnchorVideoInfo?,
            contact: String?,
            source: String?,
            root: String?
        ) {
            // A null videoInfo makes the launch a no-op. The root extra is written to the intent,
            // but init does not read it.
            if (videoInfo == null) {
                return
            }
            val intent = Intent(context, MiVideoActivity::class.java)
            intent.putExtra("videoInfo", videoInfo)
            intent.putExtra("EXTRA_CONTACT", contact)
            intent.putExtra("source", source)
            intent.putExtra("root", root)
            context.startActivity(intent)
        }
    }

    companion object {
        const val REQUEST_NONE = 0
    }
}
