/*
 * Hosts ShowFragment and passes it the "source" intent extra. The fragment is built again whenever
 * user info is updated. Permission results go to PermissionHelper, and this activity receives the
 * outcome through the granted and denied callbacks.
 */
package com.rendanex.video.live.chat.module.show

import android.os.Bundle
import app.permission.PermissionDialogs
import permission.PermissionHelper
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.mine.MiBaseFragmentActivity
import show.ShowFragment

class ShowActivity : MiBaseFragmentActivity(), PermissionHelper.PermissionCallbacks {

    override val isMessageChatActivity: Boolean
        get() = true

    /**
     * Each update reruns init, so a new ShowFragment is created and shown every time.
     */
    override fun onUserInfoUpdated(info: VCProto.UserInfo?) {
        init()
    }

    override fun finish() {
        super.finish()
    }

    override fun init() {
        val sourceFrom = intent.getStringExtra("source")
        // A missing extra becomes an empty string, so the fragment always receives a non-null
        // source.
        val from: String = sourceFrom ?: ""

        val fragment = ShowFragment()
        val bundle = Bundle()
        bundle.putString("source", from)
        fragment.arguments = bundle
        showFragment(fragment)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.handlePermissionResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(perms: ArrayList<String>?) {
    }

    /**
     * The rationale dialog appears only when shouldShowRationale returns true; otherwise a denial
     * is dropped, as is a grant.
     */
    override fun onPermissionsDenied(perms: ArrayList<String>?) {
        if (PermissionHelper.shouldShowRationale(this, perms)) {
            PermissionDialogs.show(this, perms, "")
        }
    }
}
