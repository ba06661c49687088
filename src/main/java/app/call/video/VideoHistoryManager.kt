package app.call.video

import co.chatsdk.core.dao.DaoCore
import co.chatsdk.core.dao.VideoHistoryInfo

/** The call history: each ended call's record is stored in the chat database. */
class VideoHistoryManager private constructor() {

    fun save(info: VideoHistoryInfo?) {
        if (info != null) {
            if (info.id == null) DaoCore.createEntity(info) else DaoCore.updateEntity(info)
        }
    }

    companion object {
        @JvmField
        val instance = VideoHistoryManager()

        @JvmStatic
        fun saveHistory(info: VideoHistoryInfo?) = instance.save(info)
    }
}
