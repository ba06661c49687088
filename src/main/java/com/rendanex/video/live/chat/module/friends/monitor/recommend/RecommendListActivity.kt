/*
 * Shows a friend recommendation response, passed in the launching intent under the "Resp" key,
 * inside a FriendRecommendDialog, and keeps the activity alive exactly as long as that dialog.
 */
package com.rendanex.video.live.chat.module.friends.monitor.recommend

import android.os.Bundle
import android.os.Parcelable
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import app.databinding.FrameOnlyBinding
import app.videocall.BaseDialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import friend.recommend.FriendRecommendDialog

/**
 * 以弹框的形式展示好友推荐列表，弹框关闭后结束页面
 */
class RecommendListActivity : MiVideoChatActivity<FrameOnlyBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_container
    }

    override fun init() {
        // Without an intent or a "Resp" extra nothing is shown and finish is never called, so the
        // activity stays open with only its container layout.
        val intent = intent ?: return
        if (!intent.hasExtra("Resp")) return

        // The !! throws if the extra is present but null, and the cast throws if it holds another
        // Parcelable type.
        val recommend = intent.getParcelableExtra<Parcelable>("Resp")!! as VCProto.RecommendFriendListResponse
        val dialog = FriendRecommendDialog()
        val bundle = Bundle()
        bundle.putParcelable("Resp", recommend)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, FriendRecommendDialog::class.java.simpleName)
        // finish() is reached only through this callback, so the activity closes whenever the
        // dialog is dismissed (a dismissed dialog fragment is removed and destroyed).
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                // Identity check, so destroying any other fragment of this manager leaves the
                // activity open.
                if (f === dialog) finish()
            }
        }, false)
    }
}
