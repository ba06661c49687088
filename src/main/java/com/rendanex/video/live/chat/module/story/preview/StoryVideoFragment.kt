/*
 * Plays one story video in a looping player, started from the source argument when that is present
 * and non-empty. onNotify sets up the player and its listeners and starts playback. onBack pauses
 * playback and shows the frame overlay, and onLogin resumes playback and hides it. onRefresh stops
 * and releases the player, and onDestroy releases it and detaches both listeners.
 */
package com.rendanex.video.live.chat.module.story.preview

import android.view.View
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.live.view.VideoChatListener
import com.rendanex.video.live.chat.ui.widgets.video.VideoPlayer
import app.databinding.VideoFrameBinding
import app.billing.ViewClickHandler
import base.BaseBindingFragment

class StoryVideoFragment : BaseBindingFragment<VideoFrameBinding>(),
    VideoChatListener, View.OnClickListener,
    VideoPlayer.OnPreparedListener, VideoPlayer.CompletionListener {

    override fun getLayoutId(): Int {
        return R.layout.fragment_story_video
    }

    override fun initView() {
        // A missing or empty source skips onNotify, so the player is never set up.
        arguments?.getString("source")
            ?.takeIf { it.isNotEmpty() }
            ?.apply(::onNotify)
        binding?.frame?.let { it.setOnClickListener(ViewClickHandler(this, 29)) }
    }

    override fun onNotify(url: String) {
        // initPlayer comes before prepare and start; each onNotify call sets the player up again
        // for the given url.
        binding!!.video.initPlayer()
        binding!!.video.setOnPreparedListener(this)
        binding!!.video.setOnCompletionListener(this)
        binding!!.video.setLooping(true)
        binding!!.video.prepare(url)
        binding!!.video.start()
    }

    override fun onPrepared(player: VideoPlayer) {}

    override fun onDestroy() {
        super.onDestroy()
        binding?.let {
            if (it.video != null) {
                // Listeners are cleared after release so the player keeps no reference back to
                // this fragment.
                it.video.release()
                it.video.setOnPreparedListener(null)
                it.video.setOnCompletionListener(null)
            }
        }
    }

    override fun onCompletion(mediaPlayer: VideoPlayer) {
    }

    override fun setMuted(muted: Boolean) {}

    override fun onRefresh() {
        binding!!.video.stopPlayback()
        binding!!.video.release()
    }

    override fun onBack() {
        binding!!.video.pause()
        // The frame covers the paused video until onLogin hides it again.
        binding!!.frame.visibility = (View.VISIBLE)
    }

    override fun onLogin() {
        binding!!.video.start()
        binding!!.frame.visibility = (View.INVISIBLE)
    }

    override fun onClick(v: View?) {

    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
