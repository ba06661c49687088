/*
 * Plays an anchor's video in a fragment and lays a locked panel over it when told to mute.
 * onActivityCreated builds a PrivateVideoPresenter from the arguments that Factory.newInstance
 * stores, starts it, and loads the avatar bitmap through AvatarTarget. The presenter is given this
 * fragment, and the VideoChatListener overrides are its entry points: onNotify prepares and starts
 * the player for a URL, setMuted shows or hides the locked frame, and onLogin and onBack resume or
 * pause playback. Visibility from onResume and setUserVisibleHint goes to the presenter. onDestroy
 * stops the presenter, releases the player and removes the coin-store listener added at creation.
 */
package app.videocall

import analytics.EventReporter
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import api.response.PrivateVideoPresenter
import app.databinding.InfoRowBinding
import app.databinding.VideoPlayerBinding2
import base.BaseBindingFragment
import co.chatsdk.core.types.AnchorVideoInfo
import coinstore.CoinStoreManager
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.live.view.VideoChatListener
import com.rendanex.video.live.chat.ui.widgets.video.VideoPlayer
import com.rendanex.video.live.chat.utility.ViewAnimations
import image.ImageLoader

class AnchorVideoFragment2 : BaseBindingFragment<VideoPlayerBinding2?>(), VideoChatListener, View.OnClickListener, VideoPlayer.CompletionListener, VideoPlayer.OnPreparedListener {
    /**
     * Set after the first onPrepared reports its play event, so a later prepare from another
     * onNotify does not report it again.
     */
    var hasStarted: Boolean = false
    var playerPresenter: PrivateVideoPresenter? = null
    /**
     * Becomes true on the first onPrepared and is never reset; AvatarTarget reads it so the avatar
     * is not faded in once the video is ready.
     */
    var prepared: Boolean = false

    /**
     * Inflated on first read only, and that read also replaces everything in binding.frame with
     * the overlay and sends both clickable areas to onClick. If binding is null at that moment the
     * overlay is built but not attached, and later reads return that same instance because lazy
     * runs once.
     */
    val lockedBinding: InfoRowBinding by lazy {
        val itemLockedBinding = DataBindingUtil.inflate<InfoRowBinding>(layoutInflater, R.layout.layout_anchor_video_locked, null, false)
        itemLockedBinding.rowLayout.setOnClickListener(this)
        itemLockedBinding.textContainer.setOnClickListener(this)
        if (binding != null) {
            binding!!.frame.removeAllViews()
            binding!!.frame.addView(itemLockedBinding.root)
        }
        itemLockedBinding
    }
    /**
     * One instance for the fragment's lifetime, so the listener added in onActivityCreated is the
     * same object removed in onDestroy.
     */
    val eventListener = FragmentDismissListener(this)

    override fun onLogin() {
        // Resumes only while the presenter's visible flag is set; onPause clears that flag, so a
        // completion while hidden does not restart playback.
        if (playerPresenter != null && playerPresenter!!.visible && binding != null && binding!!.player != null) {
            binding!!.player.start()
        }
    }

    override fun onBack() {
        if (binding != null && binding!!.player != null) {
            binding!!.player.pause()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_anchor_video
    }

    override fun initView() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val activity = activity
        // Without a host activity the presenter stays null, and every later call that checks it
        // does nothing.
        playerPresenter = if (activity != null) {
            PrivateVideoPresenter(activity, this, getChildFragmentManager())
        } else {
            null
        }
        if (playerPresenter != null) {
            // The arguments passed here are the bundle built by Factory.newInstance.
            playerPresenter!!.start(getArguments())
        }
        val videoInfo = playerPresenter?.videoInfo
        if (videoInfo != null) {
            // AvatarTarget reads lockedBinding, so loading the avatar also inflates the locked
            // overlay and attaches it to the frame.
            ImageLoader.loadBitmap(getContext(), videoInfo.a, AvatarTarget(this))
        }
        CoinStoreManager.getInstance().addListener(eventListener)
    }

    override fun onClick(view: View?) {
        // view!! throws on a null view; clicks from views with ids other than ll_buy and
        // ll_subscribe_vip are ignored.
        when (view!!.id) {
            R.id.ll_buy -> if (playerPresenter != null) {
                playerPresenter!!.onUnlockClicked()
            }
            R.id.ll_subscribe_vip -> if (playerPresenter != null) {
                playerPresenter!!.onVipUnlockClicked()
            }
            else -> {}
        }
    }

    override fun onCompletion(mediaPlayer: VideoPlayer?) {
        // Restarting through onLogin loops the video, but only while the presenter is visible.
        onLogin()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stopping the presenter is wrapped so that a failure there still lets the player be
        // released and the coin-store listener removed below.
        try {
            if (playerPresenter != null) {
                playerPresenter!!.stop()
            }
        } catch (ignored: Exception) {
        }
        if (binding != null && binding!!.player != null) {
            val videoPlayer = binding!!.player
            videoPlayer.release()
            videoPlayer.setOnPreparedListener(null)
            videoPlayer.setOnCompletionListener(null)
        }
        CoinStoreManager.getInstance().removeListener(eventListener)
    }

    override fun onPause() {
        super.onPause()
        if (playerPresenter != null) {
            // visible is cleared before onBack pauses, so onLogin cannot restart the player until
            // visible is set again.
            playerPresenter!!.visible = false
            playerPresenter!!.view.onBack()
        }
    }

    override fun onPrepared(mediaPlayer: VideoPlayer) {
        prepared = true
        if (binding != null) {
            ViewAnimations.fadeVisibility(binding!!.loading, false)
            ViewAnimations.fadeVisibility(binding!!.cover, false)
        }
        // The play event goes out at most once per instance. videoInfo.g picks which event name is
        // used, and star_jid, source and url are each null when the presenter or its videoInfo is
        // missing.
        if (!hasStarted) {
            val isStar = playerPresenter != null && playerPresenter!!.videoInfo != null && playerPresenter!!.videoInfo!!.g
            val starJid: String? = if (playerPresenter == null) null else playerPresenter!!.anchorJid
            val videoSource: String? = if (playerPresenter == null) null else playerPresenter!!.source
            val url: String? = if (playerPresenter == null || playerPresenter!!.videoInfo == null) null else playerPresenter!!.videoInfo!!.b
            if (isStar) {
                val params = androidx.activity.e_2.e("star_jid", starJid, "source", videoSource)
                params.put("url", url)
                EventReporter.reportEvent("event_star_video_play", params)
            } else {
                val params = androidx.activity.e_2.e("star_jid", starJid, "source", videoSource)
                params.put("url", url)
                EventReporter.reportEvent("event_star_video_privatevideo_play", params)
            }
            hasStarted = true
        }
    }

    override fun onResume() {
        super.onResume()
        if (playerPresenter != null) {
            playerPresenter!!.onVisibilityChanged(getUserVisibleHint())
        }
    }

    override fun setMuted(muted: Boolean) {
        if (muted) {
            // Reading the lazy binding inflates the locked overlay into the frame.
            val locked = lockedBinding
            // Fading in the frame shows the overlay just placed in it; unmuting fades the frame
            // out but keeps the inflated overlay for the next mute.
            if (binding != null) {
                ViewAnimations.fadeVisibility(binding!!.frame, true)
            }
        } else if (binding != null) {
            ViewAnimations.fadeVisibility(binding!!.frame, false)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (playerPresenter != null) {
            playerPresenter!!.onVisibilityChanged(isVisibleToUser)
        }
    }

    override fun onRefresh() {
        if (binding != null && binding!!.player != null) {
            binding!!.player.stopPlayback()
        }
    }

    /**
     * Each call re-initialises the player and re-attaches this fragment as prepared and completion
     * listener before preparing the new URL; the loading view fades in here and out again in
     * onPrepared.
     */
    override fun onNotify(videoUrl: String) {
        if (binding != null) {
            val videoPlayer = binding!!.player
            videoPlayer.initPlayer()
            videoPlayer.setOnPreparedListener(this)
            videoPlayer.setOnCompletionListener(this)
            videoPlayer.prepare(videoUrl)
            videoPlayer.start()
            ViewAnimations.fadeVisibility(binding!!.loading, true)
        }
    }

    object Factory {
        /**
         * The bundle becomes the fragment arguments that onActivityCreated hands to the
         * presenter's start; contact and source may be null.
         */
        fun newInstance(info: AnchorVideoInfo, contact: String?, source: String?): AnchorVideoFragment2 {
            val f = AnchorVideoFragment2()
            val bundle = Bundle()
            bundle.putParcelable("video_info", info)
            bundle.putString("EXTRA_CONTACT", contact)
            bundle.putString("source", source)
            f.setArguments(bundle)
            return f
        }
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
