/*
 * Hosts a video call screen built from two fragment containers: a content container for the
 * running call, and a connect container for ringing, matching or fake-ring overlays. onCreate
 * reads the launch intent and takes one path: fake ring by type, face connect, match success, or a
 * state-driven path for CALL, RING and MATCHING; unknown input finishes the activity. The
 * overlayFragment and contentFragment fields record what is shown, and back presses, permission
 * results and match callbacks act on them. The Launcher and the companion build the intents; all
 * of them but startRingCall refuse to launch and show a toast when AuthManager is not
 * authenticated.
 */
package com.rendanex.video.live.chat.module.live

import android.Manifest
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import auth.AuthManager
import app.call.video.CallState
import app.call.video.ChatHelper
import app.callbacks.DismissDispatcher
import app.config.PhotoPermissions
import app.matching.faceconnect.FaceConnectFragment
import app.permission.PermissionDialogs
import app.videocall.CallBackFragment
import app.videocall.CallEventReporter
import app.videocall.ConnectingFragment2
import app.videocall.FriendCallFragment
import app.videocall.MatchSuccessFragment
import app.videocall.VideoCallFragment
import videocall.BaseCallFragment
import videocall.VideoChatFragment
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.api.protocol.nano.VeegoProto
import com.rendanex.video.live.chat.module.match.MatchConnectFragment
import com.rendanex.video.live.chat.utility.LocaleSetter
import com.rendanex.video.live.chat.utility.UIHelper
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import permission.PermissionHelper
import app.SessionManager.SessionHelper
import provider.RootProvider
import java.util.ArrayList

class MiLiveActivity : RxAppCompatActivity(), PermissionHelper.PermissionCallbacks, RootProvider  {

    /**
     * Fragment in R.id.fragment_container that receives back presses and permission results; set
     * by showInContentContainer and by the CALL path of onCreate.
     */
    var contentFragment: Fragment? = null
    /**
     * Fragment in R.id.fragment_connect laid over the call; while it is non-null, back presses are
     * swallowed. Only removeOverlayFragment clears it.
     */
    var overlayFragment: Fragment? = null

    /**
     * Taken from the root extra in onCreate; the face connect path passes it on to the attribution
     * upload.
     */
    override var root: String? = null
    /**
     * Read from extra_check_permission, default true; it gates the photo permission request and
     * the permanently-denied dialog.
     */
    var checkPermission: Boolean = true

    /**
     * Does nothing when no overlay is set. Otherwise it removes the overlay with state loss
     * allowed, so the call does not throw after onSaveInstanceState, and clears the field so back
     * presses reach the content fragment again.
     */
    fun removeOverlayFragment() {
        if (overlayFragment != null) {
            val fm = supportFragmentManager
            fm.beginTransaction().also {
                it.remove(overlayFragment!!)
                it.commitAllowingStateLoss()
                overlayFragment = null
            }
        }
    }

    /** The match was cancelled on its connect page: the match call ends, and this screen with it. */
    fun onMatchCancel() {
        (contentFragment as? videocall.BaseCallFragment)?.terminateCall(true)
        finish()
    }

    /** The match call under the connect page connected: the page goes. */
    fun onCallConnected() {
        removeOverlayFragment()
    }

    /**
     * Replaces whatever is in the connect container, sliding in from the bottom; it does not set
     * overlayFragment, so every caller assigns that field itself.
     */
    fun showInConnectContainer(fragment: Fragment) {
        val fm = supportFragmentManager
        fm.beginTransaction().also {
            it.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom, 0, 0)
            it.replace(R.id.fragment_connect, fragment, null)
            it.commitAllowingStateLoss()
        }
    }

    /**
     * contentFragment is set before the transaction so the field and the shown fragment stay in
     * step; no back stack entry is added here, unlike the CALL path of onCreate.
     */
    fun showInContentContainer(fragment: BaseCallFragment) {
        contentFragment = fragment
        val fm = supportFragmentManager
        fm.beginTransaction().also {
            it.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
            it.replace(R.id.fragment_container, contentFragment!!, null)
            it.commitAllowingStateLoss()
        }
    }

    override fun onPermissionsGranted(perms: ArrayList<String>) {}

    /**
     * On API 24 and above, the base context is wrapped with a locale: the selected one, else the
     * default, else the first locale of the system configuration. Older versions keep the base
     * context unchanged.
     */
    override fun attachBaseContext(base: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            var locale = LocaleSetter.getInstance().selectedLocale
            if (locale == null) {
                locale = LocaleSetter.getInstance().defaultLocale
            }
            val layoutLocale = locale ?: base.resources.configuration.locales.get(0)
            super.attachBaseContext(LocaleSetter.wrapContext(base, layoutLocale))
        } else {
            super.attachBaseContext(base)
        }
    }

    /**
     * The player is released after super.finish; the exit animation depends on whether the launch
     * intent carries is_match_call.
     */
    override fun finish() {
        super.finish()
        ChatHelper.releasePlayer()
        if (intent.getBooleanExtra("is_match_call", false)) {
            overridePendingTransition(R.anim.slide_in_bottom_card, R.anim.slide_out_bottom)
        } else {
            overridePendingTransition(R.anim.fade_in, R.anim.shrink_from_bottom)
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * super.onBackPressed is never called, so the back key does not close the activity directly;
     * it goes to UIHelper.dispatchBackable with the content fragment, which may be null.
     */
    override fun onBackPressed() {
        if (overlayFragment != null) {
            return // 不响应back键
        }
        UIHelper.dispatchBackable(contentFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The entry animation comes from translation_anim: startMatchCall sets
        // slide_in_bottom_card, and the other launchers leave the grow_from_bottom default.
        var transIn = intent.getIntExtra("translation_anim", R.anim.grow_from_bottom)
        overridePendingTransition(transIn, R.anim.fade_out)

        var attrs = window.attributes
        // The flags are OR-ed in, so existing flags stay set; they let the call show over the lock
        // screen, turn the screen on and keep it on.
        attrs.flags = attrs.flags or (WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON)
        window.attributes = attrs

        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_live)

        // Reads the private static ValueAnimator.sDurationScale by reflection; the value stays at
        // -1 if the read fails.
        var durationScale = -1f
        try {
            val method =
                ValueAnimator::class.java.getDeclaredField("sDurationScale")
            method.isAccessible = true
            durationScale = method.getFloat(null as Any?)
        } catch (ignore: Exception) {
            ignore.printStackTrace()
        }

        // A scale of 0 means animators are switched off system-wide, so it is set back to 1 to let
        // this screen's animators run; any other value, including -1 after a failed read, is left
        // as is.
        if (durationScale == 0f) {
            try {
                val method =
                    ValueAnimator::class.java.getDeclaredField("sDurationScale")
                method.isAccessible = true
                method.setFloat(null as Any?, 1.0f)
            } catch (ignore: Exception) {
                ignore.printStackTrace()
            }
        }

        if (intent != null) {
            root = intent.getStringExtra("root")
            checkPermission = intent.getBooleanExtra("extra_check_permission", true)
        }
        // The branches below are tried in order, and the first match wins: fake ring, face
        // connect, match call, missing extras, then the EXTRA_CONVER_STATE switch.
        val arguments = intent
        if (arguments != null && arguments.getBooleanExtra("extra_fake_ring", false)) {
            val type = arguments.getIntExtra("type", -1)
            val username = arguments.getStringExtra("EXTRA_CONTACT")
            val source = arguments.getStringExtra("source")
            val resourceName = arguments.getStringExtra("resource_name")
            val storyId = arguments.getStringExtra("story_id")
            val step = arguments.getIntExtra("step", 0)
            val bundleFrom = arguments.getBundleExtra("extra_bundle")
            val accountInfo: VCProto.AccountInfo? = arguments.getParcelableExtra("account_info")

            // type comes from startFakeRing: 1 via startIncomingCall, 2 via
            // CallbackStanzaHandler.startCallBack. Any other value, including the missing-extra
            // default of -1, finishes the activity.
            val frag: Fragment? = when (type) {
                1 -> CallEventReporter()
                2 -> CallBackFragment()
                3 -> FriendCallFragment()
                else -> null
            }

            if (frag == null) {
                finish()
            } else {
                // The arguments are rebuilt rather than copied from the intent, always with state
                // CALL and the current user's JID; account_info is added only when present.
                val bundle = Bundle().also {
                    it.putSerializable("EXTRA_CONVER_STATE", CallState.CALL)
                    it.putString("EXTRA_ACCOUNT", SessionHelper.getCurrentUserJid())
                    it.putString("EXTRA_CONTACT", username)
                    it.putString("source", source)
                    it.putString("source_type", arguments.getStringExtra("source_type"))
                    it.putString("story_id", storyId)
                    it.putInt("step", step)
                    it.putString("resource_name", resourceName)
                    it.putInt("type", type)
                    it.putParcelable("extra_bundle", bundleFrom)
                    if (accountInfo != null) {
                        it.putParcelable("account_info", accountInfo)
                    }
                }
                frag.arguments = bundle
                // The fake ring screen is an overlay, so back presses are ignored until it is
                // removed.
                overlayFragment = frag
                showInConnectContainer(frag)
            }
        } else if (arguments != null && arguments.getBooleanExtra("from_faceu", false)) {
            val contactJid = arguments.getStringExtra("EXTRA_CONTACT")
            val source = arguments.getStringExtra("source")
            val sourceType = arguments.getStringExtra("source_type")
            val bundle = arguments.getBundleExtra("extra_bundle")
            val initialState = CallState.CALL
            val args = Bundle()
            args.putSerializable("EXTRA_CONVER_STATE", initialState)
            args.putString("EXTRA_ACCOUNT", SessionHelper.getCurrentUserJid())
            args.putString("EXTRA_CONTACT", contactJid)
            args.putString("source", source)
            args.putString("source_type", sourceType)
            args.putParcelable("extra_bundle", bundle)
            val fragment = FaceConnectFragment().apply { this.arguments = args }
            overlayFragment = fragment
            showInConnectContainer(fragment)
            // Attribution is uploaded only for anchor contacts while sight is disabled; who is the
            // same EXTRA_CONTACT value read above.
            val who = intent.getStringExtra("EXTRA_CONTACT")
            if (SessionHelper.isAnchorJid(who) && !SessionHelper.isSightEnabled()) {
                ChatHelper.uploadAttribution(who, root, intent.getStringExtra("source"))
            }
        } else if (intent.getBooleanExtra("is_match_call", false)) {
            val intentExtras = intent.extras
            // The whole extras bundle becomes MatchSuccessFragment's arguments, unchanged.
            val transferFragment = MatchSuccessFragment()
            transferFragment.arguments = intentExtras
            overlayFragment = transferFragment
            showInConnectContainer(transferFragment)
        } else if (intent.extras == null) {
            finish()
        } else {
            val arguments = intent.extras
            val currentState = arguments!!.getSerializable("EXTRA_CONVER_STATE") as CallState?
            if (currentState == null) {
                finish()
            } else {
                var groupFirstFragment: Fragment? = null
                when (currentState) {
                    CallState.CALL -> {
                        val fm = supportFragmentManager
                        // An attached fragment with this tag is reused as is; otherwise a new one
                        // gets a copy of the extras with state CALL and the current user's JID.
                        groupFirstFragment = fm.findFragmentByTag(VideoCallFragment::class.java.simpleName)
                        if (groupFirstFragment == null) {
                            val newArgs = Bundle(arguments)
                            newArgs.putSerializable("EXTRA_CONVER_STATE", CallState.CALL)
                            newArgs.putString("EXTRA_ACCOUNT", SessionHelper.getCurrentUserJid())
                            groupFirstFragment = VideoCallFragment()
                            groupFirstFragment.arguments = newArgs
                        }
                        // CALL is the only state shown in the content container, and the only one
                        // added to the back stack.
                        contentFragment = groupFirstFragment
                        fm.beginTransaction().also {
                            it.setCustomAnimations(R.anim.fade_in, R.anim.fade_out, 0, 0)
                            it.replace(R.id.fragment_container, contentFragment!!, null)
                            it.addToBackStack(null)
                            it.commitAllowingStateLoss()
                        }
                    }
                    CallState.RING -> {
                        val fm = supportFragmentManager
                        // RING reuses or creates ConnectingFragment2 with the extras and state
                        // RING, shown as an overlay; unlike CALL and MATCHING, no account JID is
                        // added.
                        groupFirstFragment = fm.findFragmentByTag(ConnectingFragment2::class.java.simpleName)
                        if (groupFirstFragment == null) {
                            val newArgs = Bundle(arguments)
                            newArgs.putSerializable("EXTRA_CONVER_STATE", CallState.RING)
                            groupFirstFragment = ConnectingFragment2()
                            groupFirstFragment.arguments = newArgs
                        }
                        overlayFragment = groupFirstFragment
                        showInConnectContainer(overlayFragment!!)
                    }
                    // MATCHING, set by startMatchCall, shows MatchConnectFragment as an overlay;
                    // onMatchCancel and onCallConnected later end the call or remove the overlay.
                    CallState.MATCHING -> {
                        val fm = supportFragmentManager
                        groupFirstFragment = fm.findFragmentByTag(MatchConnectFragment::class.java.simpleName)
                        if (groupFirstFragment == null) {
                            val newArgs = Bundle(arguments).also {
                                it.putSerializable("EXTRA_CONVER_STATE", CallState.MATCHING)
                                it.putString("EXTRA_ACCOUNT", SessionHelper.getCurrentUserJid())
                            }
                            groupFirstFragment = MatchConnectFragment().apply { this.arguments = newArgs }
                        }
                        overlayFragment = groupFirstFragment
                        showInConnectContainer(overlayFragment!!)
                    }
                    else -> {
                    }
                }

                // Only a reused fragment that has no arguments gets the raw extras.
                if (groupFirstFragment?.arguments == null) groupFirstFragment?.arguments = arguments

                // groupFirstFragment stays null only for states other than CALL, RING and
                // MATCHING.
                if (groupFirstFragment == null) {
                    finish()
                }

                // Photo permissions are requested only when some are missing; the answer arrives
                // in onRequestPermissionsResult.
                if (checkPermission) {
                    if (!PermissionHelper.hasPermissions(this, *PhotoPermissions.requiredPermissions(this))) {
                        PermissionHelper.requestPermissions(this, "", 0, *PhotoPermissions.requiredPermissions(this))
                    }
                }
            }
        }

        // FLAG_SECURE keeps the window content out of screenshots and non-secure displays; it is
        // set only when UIHelper.isValidActivity accepts this activity.
        if (UIHelper.isValidActivity(this)) {
            if (window != null) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_SECURE,
                    WindowManager.LayoutParams.FLAG_SECURE
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // isFinishing separates a real exit from a plain pause, so the session is told only when
        // the screen is going away.
        if (isFinishing) {
            val hookGuard = SessionHelper.getInstance()
            hookGuard.onLiveActivityFinished()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Results go first to contentFragment, if any, and then to PermissionHelper with this
        // activity as its callback target.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (contentFragment != null) {
            contentFragment!!.onRequestPermissionsResult(
                requestCode,
                permissions,
                grantResults
            )
        }
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onStop() {
        super.onStop()
        // The player is released on every stop as well as in finish, so it is not held while the
        // screen is hidden.
        ChatHelper.releasePlayer()
    }

    override fun onPermissionsDenied(perms: ArrayList<String>) {
        // The denied list is copied so the caller's list stays unchanged. On Android 12 and up a
        // denied BLUETOOTH_CONNECT is dropped, and if it was the only denial the method returns
        // and the call goes on.
        val deniedPerms = ArrayList<String>()
        deniedPerms.addAll(perms)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            deniedPerms.remove(Manifest.permission.BLUETOOTH_CONNECT)
        }

        if (deniedPerms.isEmpty()) return

        // A permanent denial with checkPermission set shows PermissionDialogs with a
        // DismissDispatcher; any other denial finishes the activity.
        if (checkPermission && PermissionHelper.somePermissionPermanentlyDenied(this, deniedPerms)) {
            PermissionDialogs.showWithDismissListener(this, deniedPerms, DismissDispatcher(this, 3))
        } else {
            finish()
        }
    }

    companion object {

        @JvmField
        val LAUNCHER = Launcher()

        /**
         * Opens the MATCHING path of onCreate. is_match_call is not set, so finish uses the fade
         * exit animation. The anchor card response, auto-accept flag and caller flag ride in the
         * extras that MatchConnectFragment copies.
         */
        @JvmStatic
        fun startMatchCall(
            context: Context, jid: String?, callId: String?,
            currentSex: String?, response: VeegoProto.AnchorCardInfoResponse,
            autoAccept: Boolean, isCaller: Boolean
        ) {
            val shared = AuthManager.getInstance()
            if (!shared.isAuthenticated()) {
                Toast.makeText(context, context.resources.getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show()
                return
            }

            val account = ChatHelper.getCurrentUserJid()

            val intent = Intent(context, MiLiveActivity::class.java)
            intent.putExtra("EXTRA_ACCOUNT", account)
            intent.putExtra("EXTRA_CONTACT", jid)
            intent.putExtra("callid", callId)
            intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO")
            intent.putExtra("EXTRA_CONVER_STATE", CallState.MATCHING)
            intent.putExtra("source", "match")
            intent.putExtra("source_type", "match_flash")
            intent.putExtra("current_sex", currentSex)
            intent.putExtra("anchor_card_info", response) // 对方的信息
            intent.putExtra("is_auto_accept", autoAccept)
            intent.putExtra("is_caller", isCaller)
            intent.putExtra("root", "match")
            intent.putExtra("translation_anim", R.anim.slide_in_bottom_card)
            // FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start
            // the screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

    }

    class Launcher {

        @JvmOverloads
        fun startVideoCall(
            context: Context, thisJid: String?, contactJid: String,
            anchor: UserProfile?, source: String?, root: String?, sourceType: String?,
            storyInfo: VCProto.StoryInfo? = null,
            anchorInfo: VCProto.AnchorInfo? = null,
            matchInfo: VCProto.MatchAnchorItem? = null
        ) {
            val shared = AuthManager.getInstance()
            if (!shared.isAuthenticated()) {
                Toast.makeText(context, context.resources.getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show()
                return
            }

            val intent = Intent(context, MiLiveActivity::class.java)
            intent.putExtra("EXTRA_ACCOUNT", thisJid)
            intent.putExtra("EXTRA_CONTACT", contactJid)
            intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO")
            intent.putExtra("EXTRA_CONVER_STATE", CallState.CALL)
            intent.putExtra("source", source)
            intent.putExtra("source_type", sourceType)
            intent.putExtra("root", root)

            if (matchInfo != null) {
                intent.putExtra("match_info", matchInfo)
            }

            if (storyInfo != null) {
                intent.putExtra("story_info", storyInfo)
            }

            if (anchorInfo != null) {
                intent.putExtra("anchor_info", anchorInfo)
            }

            if (anchor != null) intent.putExtra("EXTRA_USER", anchor)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Uses the current user's JID and source_type private_video, with no anchor profile and no
         * anchor or match info.
         */
        fun startPrivateVideo(activity: FragmentActivity, contactJid: String, source: String?, root: String?, storyInfo: VCProto.StoryInfo?) {
            startVideoCall(activity, ChatHelper.getCurrentUserJid(), contactJid, null, source, root, "private_video", storyInfo)
        }

        /**
         * Works like startVideoCall with source_type private_video, but the contact's account info
         * goes under account_info; the current user's JID is read before the authentication check.
         */
        fun startPrivateCall(
            context: Context, thatJid: String?, anchor: UserProfile?,
            source: String?, root: String?, anchorInfo: VCProto.AccountInfo?
        ) {
            val account =  ChatHelper.getCurrentUserJid()
            val shared = AuthManager.getInstance()

            if (!shared.isAuthenticated()) {
                Toast.makeText(context, context.resources.getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show()
                return
            }

            val intent = Intent(context, MiLiveActivity::class.java)
            intent.putExtra("EXTRA_ACCOUNT", account)
            intent.putExtra("EXTRA_CONTACT", thatJid)
            intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO")
            intent.putExtra("EXTRA_CONVER_STATE", CallState.CALL)
            intent.putExtra("source", source)
            intent.putExtra("source_type", "private_video")
            intent.putExtra("root", root)
            if (anchorInfo != null) {
                intent.putExtra("account_info", anchorInfo)
            }
            if (anchor != null) intent.putExtra("EXTRA_USER", anchor)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }

        /**
         * Message-driven incoming call: a fake ring with type 1, so onCreate shows
         * CallEventReporter, and with no resource name.
         */
        fun startIncomingCall(
            app: MiApp, contactJid: String,
            storyId: String, step: Int, accountInfo: VCProto.AccountInfo?
        ) {
            startFakeRing(app, contactJid, "incoming_call", "message", storyId, step, null, 1, accountInfo)
        }

        /**
         * extra_fake_ring sends onCreate down its first branch, whatever state is also put here;
         * type picks the overlay fragment, and resource_name is copied into its arguments.
         */
        fun startFakeRing(
            app: MiApp, thatJid: String?, source: String?, root: String?, storyId: String?,
            step: Int, resourceName: String?, type: Int, accountInfo: VCProto.AccountInfo?
        ) {
            val shared = AuthManager.getInstance()
            if (!shared.isAuthenticated()) {
                Toast.makeText(app, app.resources.getString(R.string.bad_internet_connection), Toast.LENGTH_SHORT).show()
                return
            }

            val intent = Intent(app, MiLiveActivity::class.java)
            intent.putExtra("EXTRA_ACCOUNT", SessionHelper.getCurrentUserJid())
            intent.putExtra("EXTRA_CONTACT", thatJid)
            intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO")
            intent.putExtra("EXTRA_CONVER_STATE", CallState.CALL)
            intent.putExtra("source", source)
            intent.putExtra("extra_fake_ring", true)
            intent.putExtra("root", root)
            intent.putExtra("story_id", storyId)
            intent.putExtra("step", step)
            intent.putExtra("resource_name", resourceName)
            intent.putExtra("source_type", "private_video")
            intent.putExtra("type", type)

            if (accountInfo != null) {
                intent.putExtra("account_info", accountInfo)
            }
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            app.startActivity(intent)
        }

        /**
         * Opens the RING path with no authentication check and no account, contact or root extras;
         * onCreate copies the callid into ConnectingFragment2's arguments.
         */
        fun startRingCall(app: MiApp, callId: String?) {
            val intent = Intent(app, MiLiveActivity::class.java)
            intent.putExtra("EXTRA_CALL_STREAMS", "VIDEO")
            intent.putExtra("EXTRA_CONVER_STATE", CallState.RING)
            intent.putExtra("callid", callId)
            intent.putExtra("source", "byAplication")
            intent.putExtra("source_type", "private_video")
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            app.startActivity(intent)
        }
    }
}
