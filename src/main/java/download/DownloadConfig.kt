package download

import app.chat.messaging.ChatMessageListener
import com.rendanex.video.live.chat.MiApp
import java.io.File

/**
 * Where chat media lives on this device (voice recordings, saved pictures, downloads), and the
 * screens listening for changes of chat messages.
 */
class DownloadConfig {
    @JvmField
    val voiceDir: String = dir("voice")

    /** Received voice messages are downloaded here. */
    @JvmField
    val directory: String = voiceDir

    @JvmField
    val imageDir: String = dir("image")

    @JvmField
    val downloadDir: String = dir("download")

    @JvmField
    val listeners = ArrayList<ChatMessageListener>()

    /** The picture to send and its thumbnail. */
    fun prepareImage(path: String?): Array<String?> = arrayOf(path, path)

    private fun dir(name: String): String = File(MiApp.app.filesDir, name).apply { mkdirs() }.absolutePath
}
