/*
 * Contract for a list-row player: its cover image, playback control, release and a chat-message
 * playback listener.
 */
package app.player.scroll

import android.widget.ImageView
import app.chat.model.ChatMessageModel

interface PlayerControls {
    fun getCoverView(): ImageView?

    fun release()

    fun resumePlayback()

    fun pausePlayback()

    fun stopPlayback()

    fun isPlaying(): Boolean

    fun hideCover()

    fun setPlaybackListener(messageModel: ChatMessageModel?)
}
