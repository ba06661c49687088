package com.rendanex.video.live.chat.utility

import android.content.Context
import android.database.ContentObserver
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import com.rendanex.video.live.chat.MiApp
import java.io.File

/**
 * Notices screenshots taken while a payment page is shown: the pages register their support view
 * (a ShotListener) and the newest one is told about each new screenshot image.
 */
class ExposureTracker private constructor() {

    /** Told about a screenshot taken while it is registered. */
    interface ShotListener {
        fun onShot(uri: Uri)
    }

    val context: Context get() = MiApp.app.applicationContext
    val handler = Handler(Looper.getMainLooper())
    var internalObserver: ContentObserver? = null
    var externalObserver: ContentObserver? = null

    /** When the watched page was shown, in seconds; older images are not screenshots of it. */
    var startTime = 0L

    /** The screenshot files already reported. */
    val history = ArrayList<String>()
    val listeners = ArrayList<ShotListener>()

    fun watch(view: Any?) {
        if (view is ShotListener && !listeners.contains(view)) listeners.add(view)
    }

    fun unwatch(view: Any?) {
        listeners.remove(view)
    }

    fun attach(view: Any?) = watch(view)

    fun detach(view: Any?) = unwatch(view)

    fun register(view: Any?) = watch(view)

    fun unregister(view: Any?) = unwatch(view)

    /** Looks at the newest image of uri when the media store changes. */
    inner class MediaContentObserver(private val uri: Uri, handler: Handler) : ContentObserver(handler) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            val projection = arrayOf(MediaStore.Images.ImageColumns.DATA, MediaStore.Images.ImageColumns.DATE_ADDED)
            try {
                context.contentResolver.query(uri, projection, null, null, MediaStore.Images.ImageColumns.DATE_ADDED + " DESC")?.use {
                    if (!it.moveToFirst()) return
                    val path = it.getString(0) ?: return
                    val added = it.getLong(1)
                    if (added < startTime || !path.lowercase().contains("screenshot") || history.contains(path)) return
                    history.add(path)
                    listeners.lastOrNull()?.onShot(Uri.fromFile(File(path)))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    object SingletonHolder {
        @JvmField
        val INSTANCE = ExposureTracker()
    }

    companion object {
        @JvmStatic
        val instance: ExposureTracker get() = SingletonHolder.INSTANCE

        /** Makes sure the tracker exists before a page uses it. */
        @JvmStatic
        fun prepare() {
            SingletonHolder.INSTANCE
        }
    }
}
