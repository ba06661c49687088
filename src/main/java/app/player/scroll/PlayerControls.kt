package app.player.scroll

import android.widget.ImageView
import video.PlaybackListener

interface PlayerControls {
    /**
     * Nullable, so callers must handle a control without a cover view.
     */
    val coverView: ImageView?

    fun release()

    fun resumePlayback()

    fun pausePlayback()

    fun stopPlayback()

    val isPlaying: Boolean

    fun hideCover()

    fun setPlaybackListener(listener: PlaybackListener)
}
