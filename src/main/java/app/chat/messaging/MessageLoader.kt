package app.chat.messaging

import app.chat.model.ChatMessageModel
import co.chatsdk.core.dao.DaoCore
import co.chatsdk.core.dao.Message
import co.chatsdk.core.dao.MessageDao
import co.chatsdk.core.dao.Thread

/** Reads a chat's stored messages a page at a time, as chat rows. */
class MessageLoader {
    /** Up to PAGE messages of thread older than before (the newest when before is null), oldest first. */
    fun load(thread: Thread?, before: Message?): List<ChatMessageModel> {
        if (thread?.id == null) return emptyList()
        val query = DaoCore.daoSession.messageDao.queryBuilder().where(MessageDao.Properties.ThreadId.eq(thread.id))
        before?.date?.let { query.where(MessageDao.Properties.Date.lt(it.millis)) }
        return query.orderDesc(MessageDao.Properties.Date).limit(PAGE).list().reversed().map { MessageParser.parse(it) }
    }

    companion object {
        const val PAGE = 30
    }
}
