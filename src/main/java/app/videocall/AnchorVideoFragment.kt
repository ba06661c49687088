/*
 * Plays one anchor video in a fragment whose loading, visibility and unlock actions are driven by
 * a PrivateVideoPresenter created in onActivityCreated. The presenter drives the player through
 * the VideoChatListener methods: onNotify sets up and starts the player for a URL, setMuted shows
 * or hides the locked overlay, and onBack and onRefresh pause or stop playback. Player callbacks
 * close the loop: onPrepared hides the loading and cover views and sends one play event, and
 * onCompletion restarts playback while the presenter is visible. A DialogDismissListener stays
 * registered with CoinStoreManager from onActivityCreated until onDestroy.
 */
package app.videocall

import image.ImageLoader
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.live.view.VideoChatListener
import com.rendanex.video.live.chat.ui.widgets.video.VideoPlayer
import com.rendanex.video.live.chat.utility.ViewAnimations
import coinstore.CoinStoreManager
import app.databinding.InfoRowBinding
import app.databinding.VideoPlayerBinding2
import base.BaseBindingFragment
import api.response.PrivateVideoPresenter
import analytics.EventReporter

class AnchorVideoFragment : BaseBindingFragment<VideoPlayerBinding2>(), VideoChatListener,
    View.OnClickListener, VideoPlayer.OnPreparedListener, VideoPlayer.CompletionListener {

    /**
     * Guards onPrepared so the play event is sent at most once per fragment instance, even if the
     * player prepares again.
     */
    var playEventSent = false
    var presenter: PrivateVideoPresenter? = null
    var prepared = false
    val dismissListener = DialogDismissListener()

    // Inflated on first use and placed into the locked container.
    val lockedBinding: InfoRowBinding by lazy {
        val row = DataBindingUtil.inflate<InfoRowBinding>(
            layoutInflater, R.layout.layout_anchor_video_locked, null, false)
        row.rowLayout.setOnClickListener(this@AnchorVideoFragment)
        row.textContainer.setOnClickListener(this@AnchorVideoFragment)
        // The row is attached only on the first access. If binding is null at that moment, the row
        // stays unattached, because the lazy block never runs again.
        binding?.apply {
            frame.removeAllViews()
            frame.addView(row.root)
        }
        row
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_anchor_video
    }

    override fun initView() {
    }

    override fun onBack() {
        binding?.player?.pause()
    }

    override fun onLogin() {
        // Playback resumes only while the presenter reports the page visible. Because onCompletion
        // calls this, a finished video starts again while visible.
        if (presenter?.visible == true) {
            binding?.player?.start()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The presenter stays null when there is no activity. Every later use goes through ?., so
        // the fragment then does nothing.
        presenter = activity?.let { PrivateVideoPresenter(it, this, childFragmentManager) }
        presenter?.start(arguments)

        ImageLoader.preload(context, presenter?.videoInfo?.a, AvatarImageTarget(this))
        CoinStoreManager.getInstance().register(dismissListener)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ll_buy -> presenter?.onUnlockClicked()

            R.id.ll_subscribe_vip -> presenter?.onVipUnlockClicked()
        }
    }

    override fun onCompletion(mediaPlayer: VideoPlayer) {
        onLogin()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any exception from stop is swallowed, so the player is still released, its listeners are
        // cleared and the coin store listener is unregistered.
        try {
            presenter?.stop()
        } catch (e: Exception) {
        }
        binding?.apply {
            player.release()
            player.setOnPreparedListener(null)
            player.setOnCompletionListener(null)
        }
        CoinStoreManager.getInstance().unregister(dismissListener)
    }

    override fun onPause() {
        super.onPause()
        // The presenter is marked invisible before pausing, so a later onLogin or onCompletion
        // does not restart playback until it becomes visible again.
        presenter?.let {
            it.visible = false
            it.view.onBack()
        }
    }

    override fun onPrepared(mediaPlayer: VideoPlayer) {
        prepared = true
        binding?.apply {
            ViewAnimations.fadeVisibility(loading, false)
            ViewAnimations.fadeVisibility(cover, false)
        }

        if(!playEventSent) {
            // A true videoInfo.g selects event_star_video_play; false, or a null presenter or
            // videoInfo, selects event_star_video_privatevideo_play. Both events carry star_jid,
            // source and url.
            if (presenter?.videoInfo?.g ?: false) {
                val anchorJid = presenter?.anchorJid
                val source = presenter?.source
                val videoUrl = presenter?.videoInfo?.b
                val params = androidx.activity.e_2.e("star_jid", anchorJid, "source", source)
                params["url"] = videoUrl
                EventReporter.reportEvent("event_star_video_play", params)
            } else {
                val anchorJid = presenter?.anchorJid
                val source = presenter?.source
                val videoUrl = presenter?.videoInfo?.b
                val params = androidx.activity.e_2.e("star_jid", anchorJid, "source", source)
                params["url"] = videoUrl
                EventReporter.reportEvent("event_star_video_privatevideo_play", params)
            }
            playEventSent = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Resuming forwards the current userVisibleHint, and setUserVisibleHint forwards later
        // changes, so the presenter learns of both.
        presenter?.onVisibilityChanged(userVisibleHint)
    }

    override fun setMuted(muted: Boolean) {
        if (muted) {
            // Makes sure the locked overlay has been inflated into its container.
            lockedBinding
            binding?.apply {
                ViewAnimations.fadeVisibility(frame, true)
            }
        } else {
            binding?.apply {
                ViewAnimations.fadeVisibility(frame, false)
            }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        presenter?.onVisibilityChanged(isVisibleToUser)
    }

    override fun onRefresh() {
        binding?.player?.stopPlayback()
    }

    override fun onNotify(videoUrl: String) {
        binding?.apply {
            // Listeners are set before prepare and start, so later onPrepared and onCompletion
            // calls reach this fragment. The loading view shown here is faded out again in
            // onPrepared.
            player.initPlayer()
            player.setOnPreparedListener(this@AnchorVideoFragment)
            player.setOnCompletionListener(this@AnchorVideoFragment)
            player.prepare(videoUrl)
            player.start()
            ViewAnimations.fadeVisibility(loading, true)
        }
    }
}
