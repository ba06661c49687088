/*
 * Shows a connecting page for an incoming call, laid over a ringing call fragment that it creates
 * with the same arguments. On setup it marks the app state as CALL, requests the caller's user
 * record (UserProfileCallback2 fills the page from it), calls ChatHelper.playLocalResource and
 * asks for the caller's languages. Tapping the container starts connecting. Once the needed
 * permissions are held, it accepts the call on the ringing fragment and schedules the page to
 * close after 10 seconds. It then watches the app state and acts when the state reaches
 * CONVERSATION.
 */
package app.videocall

import android.animation.ValueAnimator
import android.os.Handler
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import base.BaseBindingFragment
import app.call.video.AnchorLanguageViewModel
import app.call.video.CallState
import app.call.video.ChatHelper
import app.config.PhotoPermissions
import app.databinding.LiveRoomBinding2
import permission.PermissionHelper
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.live.MiLiveActivity
import com.rendanex.video.live.chat.utility.UIHelper
import com.rendanex.video.live.chat.utility.ViewAnimations

class ConnectingFragment2 : BaseBindingFragment<LiveRoomBinding2>(),
    PermissionHelper.PermissionCallbacks {
    var callId: String? = null
    /**
     * Created in initView and needed by startConnecting, which returns early while it is null;
     * UserProfileCallback2 also hands it the loaded profile.
     */
    var callFragment: RingingCallFragment? = null
    var callStateViewModel: AnchorLanguageViewModel? = null
    var connectAnimator: ValueAnimator? = null
    /**
     * Set by UserProfileCallback2 to the number of album pages; it is 1 when the album is empty
     * and the avatar is shown instead.
     */
    var albumCount: Int = 0
    /**
     * Holds the delayed close task; onDestroy clears all its pending messages.
     */
    val handler = Handler()

    override fun getLayoutId(): Int {
        return R.layout.fragment_fake_connecting
    }

    override fun initView() {
        super.initView()

        val appState = MiApp.instance.appState
        // Marked CALL here; startConnecting later waits for this same LiveData to reach
        // CONVERSATION.
        appState.value = CallState.CALL

        val arguments = arguments
        if (arguments != null) {
            callId = arguments.getString("callid")
        }

        // The ringing fragment gets the same Bundle, so it sees the same call id; showing it casts
        // the host to MiLiveActivity.
        callFragment = RingingCallFragment().apply {
            this.arguments = arguments
        }
        (activity as MiLiveActivity).showInContentContainer(callFragment!!)

        // Throws if the arguments held no "callid" string.
        val callId = callId!!
        UserProfileCallback2(this@ConnectingFragment2).apply {
            ApiHelper.requestUser(bindUntilDestroy<Any>(), callId, this)
        }

        ChatHelper.playLocalResource()

        callStateViewModel = ViewModelProvider(this).get(
            AnchorLanguageViewModel::class.java
        )
        callStateViewModel?.languagesLiveData?.observe(this, Observer { languages ->
            if (languages == null) return@Observer

        })
        callStateViewModel?.requestLanguages(callId)

        binding?.apply {
            avatarOne.visibility = View.VISIBLE
            container.run {
                visibility = View.VISIBLE
                (binding ?: return@run).animation.playAnimation()
                // A tap on the container is what starts the connect flow.
                setOnClickListener {
                    startConnecting()
                }
            }
            closeIcon.setOnClickListener {
                closeIfValid()
            }
        }
    }

    /**
     * Used by both the close icon and the delayed TaskRunnable2; the activity is finished only
     * when UIHelper accepts it as valid.
     */
    fun closeIfValid() {
        if (UIHelper.isValidActivity(activity)) {
            activity?.finish()
        }
    }

    /**
     * 开始连接流程
     */
    fun startConnecting() {
        // If the permissions from PhotoPermissions.permissionsFor are missing, it requests them
        // with code 7 and stops; a full grant re-enters this method via onPermissionsGranted. With
        // a null context the check is skipped.
        context?.let { context ->
            val permissions = PhotoPermissions.basePermissions
            if (!PermissionHelper.hasPermissions(
                    context,
                    *PhotoPermissions.permissionsFor(context)
                )
            ) {
                PermissionHelper.requestPermissions(
                    this@ConnectingFragment2,
                    "",
                    7,
                    *PhotoPermissions.permissionsFor(context)
                )
                return
            }
        }

        if (callFragment == null) {
            return
        }
        // Throws if the view binding is already gone.
        val binding = binding!!

        binding.animation.cancelAnimation()
        ViewAnimations.hideView(binding.container)
        ViewAnimations.hideView(binding.closeIcon)

        // 1000L × 10 = 10,000 ms; TaskRunnable2 then finishes the activity unless onDestroy has
        // removed it first.
        handler.postDelayed(TaskRunnable2(this@ConnectingFragment2), 1000L * 10)

        binding.apply {
            titleTwo.setText(R.string.connecting)
            progress.visibility = View.VISIBLE
        }

        val callFragment = callFragment!!
        callFragment.acceptCall2()

        MiApp.instance.appState.observe(
            this@ConnectingFragment2,
            Observer { state: CallState? ->
                if (state == null) return@Observer
                // The answered call connected: the call screen under this page shows, and the page
                // goes (with it its 10 s close).
                if (state == CallState.CONVERSATION) {
                    callFragment.binding?.root?.visibility = View.VISIBLE
                    (activity as? MiLiveActivity)?.removeOverlayFragment()
                }
            }
        )
    }

    /**
     * Ends and detaches connectAnimator if one exists, then fills the progress view to 1f.
     */
    fun connectProgress() {
        if (connectAnimator != null) {
            connectAnimator!!.end()
        }
        if (connectAnimator != null) {
            connectAnimator!!.removeAllUpdateListeners()
        }

        binding?.run { progress }?.run { setProgress(1f) }
    }

    override fun onDestroy() {
        // Cleared first so the pending close cannot fire after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        connectProgress()
        super.onDestroy()
    }

    override fun onPermissionsGranted(permission: ArrayList<String>) {
        // Retries only when both camera and record-audio are among the granted permissions; a
        // partial grant leaves the page waiting.
        if (permission.contains("android.permission.CAMERA") && permission.contains(
                "android.permission.RECORD_AUDIO"
            )
        ) {
            startConnecting()
        }
    }

    override fun onPermissionsDenied(permission: ArrayList<String>) {}

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the system result to PermissionHelper with this fragment as the callbacks.
        PermissionHelper.handleResult(requestCode, permissions, grantResults, this)
    }

    /**
     * Keeps a strong reference to the fragment, which is why onDestroy removes it from the
     * handler.
     */
    private class TaskRunnable2(private val fragment: ConnectingFragment2) : Runnable {
        override fun run() {
            fragment.closeIfValid()
        }
    }

    companion object {
        /**
         * The pager page that UserProfileCallback2 selects first.
         */
        const val DEFAULT_INDEX = 0
    }
}
