package app.call.video

import co.chatsdk.core.dao.DaoCore
import co.chatsdk.core.dao.VideoHistoryInfo

/**
 * The call history: each ended call's record is stored in the chat database; listeners hear of
 * each save (the video history page reloads).
 */
class VideoHistoryManager private constructor() {

    /** Told when a record was saved, or when saving one failed. */
    interface VideoHistoryListener {
        fun onSaved()

        fun onFailed()
    }

    @JvmField
    val listeners = ArrayList<VideoHistoryListener>()

    fun save(info: VideoHistoryInfo?) {
        if (info != null) {
            try {
                if (info.id == null) DaoCore.createEntity(info) else DaoCore.updateEntity(info)
            } catch (e: RuntimeException) {
                ArrayList(listeners).forEach { it.onFailed() }
                return
            }
            ArrayList(listeners).forEach { it.onSaved() }
        }
    }

    companion object {
        @JvmField
        val instance = VideoHistoryManager()

        @JvmStatic
        fun saveHistory(info: VideoHistoryInfo?) = instance.save(info)
    }
}
