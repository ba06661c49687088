package download

import app.chat.messaging.ChatManager
import app.chat.messaging.ChatMessageListener
import co.chatsdk.core.dao.Message
import com.rendanex.video.live.chat.MiApp
import io.reactivex.Observable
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

    /** The screens listening for changes of chat messages: those that joined the chat's receive dispatcher. */
    val listeners: ArrayList<ChatMessageListener> get() = ChatManager.get().receiveDispatcher().listeners

    /** The file url is kept in on this device, fetched first when it is not there yet. */
    fun observe(url: String?): Observable<String> =
        Observable.just(url ?: "").map(DownloadTask(this, downloadDir + File.separator + url.hashCode().toUInt().toString(16), url))

    /** Fetches url into path now (on the caller's thread) and gives path. */
    fun download(url: String?, path: String): String = DownloadTask(this, path, url).apply(url ?: "")

    /** The cover picture of the short video message carries, on this device. */
    fun loadMedia(message: Message?): Observable<String> = observe(message?.valueForKey("thumbnail-url") as String?)

    /** The picture to send and its thumbnail. */
    fun prepareImage(path: String?): Array<String?> = arrayOf(path, path)

    private fun dir(name: String): String = File(MiApp.app.filesDir, name).apply { mkdirs() }.absolutePath
}
