/*
 * Call fragment created by BaseCallbackFragment and shown hidden in the activity's content
 * container. It overrides BaseCallFragment so isSwapped returns true and isNotAnchorCall and
 * isCallbackEnabled return false. initLayout hides the root and right panel and needs a source
 * argument. retryStartCall hands control back through callEndListener so the owner can accept
 * again, and onCallAbort makes the root visible and removes the overlay fragment from
 * MiLiveActivity.
 */
package app.videocall

import videocall.BaseCallFragment

import android.util.Log
import android.view.View
import android.widget.Toast
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.live.MiLiveActivity
import com.rendanex.video.live.chat.ui.widgets.LBEToast

class VideoCallFragment3 : BaseCallFragment() {

    interface CallEndListener {
        fun onEnded()
    }

    var callEndListener: CallEndListener? = null

    override fun isSwapped(): Boolean {
        return true
    }

    /**
     * Enters only if the call is ready after the base start. Any exception from either check or
     * entry is logged and the call is aborted.
     */
    override fun startCall() {
        super.startCall()
        try {
            if (isCallReady()) {
                enterCall()
            }
        } catch (e: Exception) {
            Log.e("VideoCallFragment3", "startCall failed", e)
            onCallAbort()
        }
    }

    override fun isNotAnchorCall(): Boolean {
        return false
    }

    override fun isCallbackEnabled(): Boolean {
        return false
    }

    override fun onRejected() {
        val activity = requireActivity()
        // requireActivity throws if the fragment is detached when the rejection arrives.
        LBEToast.makeToastFromResource(activity, R.string.video_chat_caller_cancel, Toast.LENGTH_LONG).show()
    }

    override fun retryStartCall() {
        // With no listener set, a retry does nothing.
        if (callEndListener != null) {
            callEndListener!!.onEnded()
        }
    }

    override fun onCallAbort() {
        super.onCallAbort()
        val binding = binding
        if (binding != null) {
            val view = binding.root
            view.setVisibility(View.VISIBLE)
        }
        val activity = getActivity()
        if (activity is MiLiveActivity) {
            activity.removeOverlayFragment()
        }
    }

    override fun initLayout() {
        super.initLayout()
        val binding = binding
        if (binding != null) {
            binding.root.setVisibility(View.GONE)
            binding.rightPanel.setVisibility(View.GONE)
        }
        val args = getArguments()
        // Throws when the arguments or their source key are missing; BaseCallbackFragment passes
        // its own arguments here.
        source = args?.getString("source")!!
    }
}
