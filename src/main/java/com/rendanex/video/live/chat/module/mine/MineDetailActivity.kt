/*
 * Opens a user detail page. The launchers put a profile or a jid, plus source, root and an
 * optional photo index, into the intent, and init copies these into the arguments of a
 * MineDetailFragment shown through the base class. Opening slides the page in from the bottom and
 * finish slides it out the same way. Permission results go to PermissionHelper, and a permission
 * dialog is shown for denied permissions that need a rationale.
 */
package com.rendanex.video.live.chat.module.mine

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.mine.detail.MineDetailFragment
import app.permission.PermissionDialogs
import permission.PermissionHelper

class MineDetailActivity : MiBaseFragmentActivity(), PermissionHelper.PermissionCallbacks {
    /**
     * Each user-info update rebuilds and replaces the detail fragment.
     */
    override fun onUserInfoUpdated(userInfo: VCProto.UserInfo?) {
        init()
    }

    override fun finish() {
        super.finish()
        // Called after super.finish so that the exit slide replaces the default closing animation.
        overridePendingTransition(R.anim.stay, R.anim.slide_out_bottom)
    }

    override fun init() {
        var jid = intent.getStringExtra("jid")
        val source = intent.getStringExtra("source")
        val user = intent.getParcelableExtra<UserProfile>("user")
        val root = intent.getStringExtra("root")
        // -1 means no photo was chosen; only startWithPhoto writes this extra.
        val photoIndex = intent.getIntExtra("photoIndex", -1)
        // An explicit jid takes precedence, and the profile's jId is the fallback; both can be
        // null, and null is then passed on.
        if (jid == null) {
            if (user != null)
                jid = user.jId

        }

        val bundle = co.chatsdk.xmpp.webrtc.xmpp.a_2.b("jid", jid, "source", source)
        bundle.putParcelable("user", user)
        bundle.putString("root", root)
        bundle.putInt("photoIndex", photoIndex)
        val fragment = MineDetailFragment()
        fragment.arguments = bundle
        showFragment(fragment)
    }

    object MineDetailLauncher {
        fun startWithPhoto(
            activity: Context,
            profile: UserProfile?,
            source: String?,
            root: String?,
            photoIndex: Int
        ) {
            val intent = Intent(activity, MineDetailActivity::class.java)
            intent.putExtra("user", profile)
            intent.putExtra("source", source)
            intent.putExtra("photoIndex", photoIndex)
            intent.putExtra("root", root)
            activity.startActivity(intent)
            applySlideInAnimation(activity)
        }

        fun startWithUser(
            activity: Context?,
            profile: UserProfile?,
            source: String?,
            root: String?
        ) {
            val intent = Intent(activity, MineDetailActivity::class.java)
            intent.putExtra("user", profile)
            intent.putExtra("source", source)
            intent.putExtra("root", root)
            // The parameter is nullable, but a null context throws here.
            activity!!.startActivity(intent)
            applySlideInAnimation(activity)
        }

        fun startWithJid(activity: Context, jid: String?, source: String?, root: String?) {
            val intent = Intent(activity, MineDetailActivity::class.java)
            intent.putExtra("jid", jid)
            intent.putExtra("source", source)
            intent.putExtra("root", root)
            activity.startActivity(intent)
            applySlideInAnimation(activity)
        }

        /**
         * Only an Activity can override its transition; for any other context the default
         * animation is used.
         */
        fun applySlideInAnimation(context: Context?) {
            if (context is Activity) {
                context.overridePendingTransition(R.anim.slide_in_bottom, R.anim.stay)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(perms: ArrayList<String?>) {

    }

    /**
     * Shows the dialog only when PermissionHelper.needsRationale reports true for the denied
     * permissions; otherwise the denial passes silently.
     */
    override fun onPermissionsDenied(perms: ArrayList<String>) {
        if (PermissionHelper.needsRationale(this, perms)) {
            PermissionDialogs.show(this, perms, "")
        }
    }

    companion object {
        const val REQUEST_NONE = 0
    }
}
