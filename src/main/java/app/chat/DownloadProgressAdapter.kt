/*
 * Keeps a MultiTypeAdapter's rows in step with downloads. Binders report which position shows
 * which url through onProgress(position, url). A listener registered with MediaCacheManager posts
 * a message for known urls to a main-looper Handler, and handleMessage refreshes that row and also
 * shows a toast on errors. The listener is registered when the adapter attaches to a RecyclerView
 * and re-added when the view re-attaches to the window. Detaching from either unregisters it,
 * drops pending complete and error messages, and clears the url map.
 */
package app.chat

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.ui.widgets.LBEToast
import com.rendanex.video.live.chat.utility.ProgressReporter
import com.drakeet.multitype.MultiTypeAdapter
import media.DownloadListener
import media.DownloadRequest
import media.DownloadTask
import media.MediaCacheManager

/**
 * Refreshes list items while their downloads progress.
 * Handler messages: 1049 progress, 1050 complete, 1051 error.
 */
open class DownloadProgressAdapter : MultiTypeAdapter(), ProgressReporter, Handler.Callback {
    private var recyclerView: RecyclerView? = null
    /**
     * Bound to the main looper so notifyItemChanged and the toast run on the UI thread, whichever
     * thread the download callbacks arrive on.
     */
    private val handler = Handler(Looper.getMainLooper(), this)
    /**
     * Holds one position per url; a later report for the same url overwrites the earlier position.
     */
    private val positionByUrl = HashMap<String, Int>()
    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            MediaCacheManager.getInstance()
            // Locks the MediaCacheManager class object, the same lock that reset and
            // onAttachedToRecyclerView use around the shared listener list.
            synchronized(MediaCacheManager::class.java) {
                // The contains check stops a second add, since onAttachedToRecyclerView has
                // usually registered the listener before the view reaches the window.
                if (!MediaCacheManager.listeners.contains(progressListener)) {
                    MediaCacheManager.listeners.add(progressListener)
                }
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            reset()

        }
    }
    //Download listener
    private val progressListener = object : DownloadListener {
        override fun onProgress(request: DownloadRequest, downloadSize: Int, totalSize: Int) {
            // The cast requires every request to be a DownloadTask; any other type throws
            // ClassCastException here.
            val url: String = (request as DownloadTask).url
            if (positionByUrl.containsKey(url)) {
                // Urls never reported through onProgress(position, url) are ignored, so downloads
                // shown elsewhere cause no refresh.
                handler.sendMessage(handler.obtainMessage(1049, url))
            }
        }

        override fun onComplete(request: DownloadRequest) {
            val url: String = (request as DownloadTask).url
            if (positionByUrl.containsKey(url)) {
                handler.sendMessage(handler.obtainMessage(1050, url))
            }
        }

        override fun onError(request: DownloadRequest, throwable: Throwable) {
            val url: String = (request as DownloadTask).url
            if (positionByUrl.containsKey(url)) {
                handler.sendMessage(handler.obtainMessage(1051, url))
            }
        }
    }

    /**
     * Remembers the adapter position showing the given url.
     */
    override fun onProgress(position: Int, url: String) {
        positionByUrl[url] = position
    }

    private fun reset() {
        MediaCacheManager.getInstance()
        synchronized(MediaCacheManager::class.java) {
            MediaCacheManager.listeners.remove(progressListener)
        }
        // Only complete (1050) and error (1051) messages are dropped; queued progress messages
        // (1049) still run but find no position once the map is cleared.
        handler.removeMessages(1050)
        handler.removeMessages(1051)
        positionByUrl.clear()
    }

    /**
     * Refreshes the item bound to the url carried by the message.
     */
    private fun refreshPosition(message: Message) {
        val url = message.obj as? String
        url?.let {
            val position = positionByUrl[it]
            if (position != null) {
                // Skips stale positions after the list shrank; for example, position 5 with
                // itemCount 3 is not notified.
                if (position in 0 until itemCount) {
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            1049,
            1050 -> refreshPosition(msg)
            1051 -> {
                refreshPosition(msg)
                LBEToast.makeToastFromResource(MiApp.app, R.string.download_failed_hint, 0).show()
            }
            else -> return false
        }
        return true
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
        MediaCacheManager.getInstance()
        synchronized(MediaCacheManager::class.java) {
            // Registers right away; a later window attach only re-adds the listener if it is
            // absent.
            MediaCacheManager.listeners.add(progressListener)
        }
        recyclerView.addOnAttachStateChangeListener(attachListener)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Removing the attach listener first keeps a later window attach from registering the
        // download listener again after this reset.
        recyclerView.removeOnAttachStateChangeListener(attachListener)
        this.recyclerView = null
        reset()
    }
}
