/*
 * Plays one voice message at a time through a MediaPlayer: playVoice stops any current playback,
 * prepares the message's local path or else its URL, records the duration and starts it. finish
 * releases the player and tells the listener once: onComplete after natural completion, onStop
 * otherwise.
 */
package storage

import android.media.MediaPlayer
import app.chat.message.MessageItem
import player.VoicePlayListener

/** Plays the chat's voice messages, one at a time: starting one stops the one playing. */
class FileManager {
    @JvmField
    var mediaPlayer: MediaPlayer? = null
    private var listener: VoicePlayListener? = null

    /** Length of the message playing, in ms. */
    @JvmField
    var duration: Long = 0

    fun isActive(): Boolean = mediaPlayer?.isPlaying == true

    fun playVoice(message: MessageItem, listener: VoicePlayListener, chatId: String?) {
        stop()
        // With neither path nor url, nothing plays and no listener is kept.
        val source = message.path ?: message.url ?: return
        this.listener = listener
        try {
            val player = MediaPlayer()
            mediaPlayer = player
            player.apply {
                setDataSource(source)
                setOnCompletionListener { finish(true) }
                prepare()
                this@FileManager.duration = this.duration.toLong()
                start()
            }
            message.isPlaying = true
            listener.onStart()
        } catch (e: Exception) {
            finish(false)
        }
    }

    fun stop() = finish(false)

    fun release() = stop()

    private fun finish(completed: Boolean) {
        mediaPlayer?.release()
        mediaPlayer = null
        // Clearing listener first means a later finish notifies no one.
        val done = listener ?: return
        listener = null
        if (completed) done.onComplete() else done.onStop()
    }
}
