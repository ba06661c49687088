package connect

import com.rendanex.video.live.chat.utility.AudioPlayerManager

/** The connect page's shared playback; hanging up a face connect stops it (DispatchClickListener 7). */
object ConnectPageController {
    @JvmStatic
    fun stopAll() {
        AudioPlayerManager.getInstance().release()
    }
}
