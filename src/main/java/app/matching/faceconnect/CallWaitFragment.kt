/*
 * Runs the waiting stage of an outgoing video call on top of BaseCallFragment. When the remote
 * side ends the call, onRemoteEnd picks a toast from the end reason. If the call never reached
 * CONVERSATION, it reports a failed connect. On a timeout or a rejection it also shows the
 * notification request dialog, and only then hands off to the base class. startCall first ends any
 * call still in progress, so the base always starts from a fresh call. onDestroy sets the shared
 * callStateHolder back to NORMAL.
 */
package app.matching.faceconnect

import android.text.TextUtils
import android.widget.Toast
import com.facebook.login.p_2
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.live.MiLiveActivity
import com.rendanex.video.live.chat.module.notify.NotificationHelper
import com.rendanex.video.live.chat.ui.widgets.LBEToast
import com.rendanex.video.live.chat.utility.UIHelper
import app.call.video.CallState
import videocall.BaseCallFragment
import analytics.EventReporter
import app.SessionManager
import toast.ToastFactory
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager

class CallWaitFragment : BaseCallFragment() {

    var callback: CallWaitCallback? = null

    override fun initLayout() {
        super.initLayout()
        // Callers must put a "source" string in the arguments; if it is missing, the cast of null
        // to String throws.
        source = arguments?.getString("source") as String
    }

    override fun onRemoteEnd(endReason: String) {
        // "rejected" shows the busy toast, "local_timeout" shows the no-answer toast, and any
        // other reason shows the generic end tip.
        if (TextUtils.equals(endReason, "rejected")) {
            ToastFactory.make(R.drawable.ic_toast_busy, MiApp.instance,
                MiApp.instance.resources.getString(R.string.toast_busy_title),
                MiApp.instance.resources.getString(R.string.toast_busy_desc)).show()
        } else if (TextUtils.equals(endReason, "local_timeout")) {
            ToastFactory.make(R.drawable.ic_toast_answer, MiApp.instance,
                MiApp.instance.resources.getString(R.string.no_answer),
                MiApp.instance.resources.getString(R.string.toast_timeout_desc)).show()
        } else {
            LBEToast.makeToastFromResource(MiApp.instance, R.string.video_call_end_tips, Toast.LENGTH_SHORT).show()
        }

        // A call that ended after reaching CONVERSATION is not reported as a failed connect. The
        // elapsed time is now minus callStartTime, so a call started 12000 ms ago reports 12000.
        if (callStateHolder.value != CallState.CONVERSATION) {
            EventReporter.reportVideoChatConnectFailed(source, endReason, "call", serviceId, aType, scene.toString(), "", System.currentTimeMillis() - callStartTime, root)
            EventReporter.reportVideoChatConnectResult(System.currentTimeMillis() - callStartTime, serviceId, aType, "call", scene.toString(), endReason, sidOrEmpty, source, false)
        }
        // Only a timeout or a rejection copies the remote avatar and name into the notification
        // manager before the dialog opens. With no remoteProfile, the values already stored there
        // stay as they are.
        if (TextUtils.equals(endReason, "local_timeout") || TextUtils.equals(endReason, "rejected")) {
            if (remoteProfile != null) {
                SessionManager.instance.notificationManager.avatarUrl = remoteProfile!!.avatarUrl
                SessionManager.instance.notificationManager.name = remoteProfile!!.name
            }
            NotificationHelper.showRequestDialog(activity)
        }
        // The base handling runs only after the checks above have read callStateHolder and
        // callStartTime.
        super.onRemoteEnd(endReason)
    }

    override fun onCallAbort() {
        super.onCallAbort()
        // Sets the header spacer's height to the status bar inset; binding!! throws if the view
        // binding is already gone.
        val margin = UIHelper.getInsetStatusBarHeight(context)
        val params = binding!!.includedHeader.spacer.layoutParams
        params.height = margin
        binding!!.includedHeader.spacer.layoutParams = params

        // Only a MiLiveActivity host is asked to remove its overlay fragment; other hosts are left
        // as they are.
        if (activity is MiLiveActivity) {
            (activity as MiLiveActivity).removeOverlayFragment()
        }
    }

    /**
     * Overridden with an empty body, so the base class's version does not run for this screen; the
     * same holds for postViewUpdate.
     */
    override fun initCallViews() {

    }

    override fun postViewUpdate() {

    }

    override fun startCall() {
        // Any failure while ending the old call is dropped, so super.startCall still runs.
        try {
            if (isCallRunning()) {
                stopRunningCall()
            }
        } catch (ignored: Exception) {
        }
        super.startCall()
    }

    override fun retryStartCall() {
        // Does nothing when callback is null; any other callback must cast to p_2, or the cast
        // throws.
        if (null != callback) {
            ((callback as p_2).a as FaceConnectFragment).startFaceConnect()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after the base teardown, leaving callStateHolder at NORMAL.
        callStateHolder.value = CallState.NORMAL
    }

    /**
     * Returns false only when "is_wait" is true; missing arguments or a missing key count as
     * ready, so the result is true.
     */
    override fun isCallReady(): Boolean = !(arguments?.getBoolean("is_wait") ?: false)

    /** A call of this screen was sent or answered and has not ended. */
    private fun isCallRunning(): Boolean = currentCall?.sid != null && !currentCall.isCallEnded

    /** Ends the call under way and makes a new one to send. */
    private fun stopRunningCall() {
        // The sid is read before currentCall is cleared, and setupCall then builds the replacement
        // call.
        XMPPCallManager.shared().sendCallTerminate(currentCall.sid, "hangup")
        currentCall = null
        setupCall()
    }

    /**
     * Declares no members; retryStartCall reaches its retry target by casting the held callback.
     */
    interface CallWaitCallback {

    }
}
