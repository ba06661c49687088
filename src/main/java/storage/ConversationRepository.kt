package storage

import co.chatsdk.core.dao.DaoCore
import co.chatsdk.core.dao.Thread
import util.pair.ChatConversation
import java.util.concurrent.Callable

/** The user's conversations as stored on this device: every thread that has a message. */
class ConversationRepository {
    fun loadConversations(): List<ChatConversation> =
        DaoCore.daoSession.threadDao.loadAll().map { ChatConversation(it as Thread) }.filter { it.latestMessage != null }
}

/** Holds the one conversation repository. */
class RepositoryHolder {
    @JvmField
    var repository: ConversationRepository? = null

    companion object {
        private val instance = RepositoryHolder()

        @JvmStatic
        fun getInstance(): RepositoryHolder = instance
    }
}

/** Reads the conversations (for the list, as rows). */
class ConversationQuery : Callable<MutableList<Any>> {
    override fun call(): MutableList<Any> {
        val holder = RepositoryHolder.getInstance()
        val repository = holder.repository ?: ConversationRepository().also { holder.repository = it }
        return ArrayList<Any>(repository.loadConversations())
    }
}

/**
 * The conversation list's order: the customer service entry first, then conversations newest
 * first (locale: the language the names are compared in when two are as new).
 */
class ConversationComparator(private val locale: String?) : Comparator<Any> {
    override fun compare(a: Any, b: Any): Int {
        if (a is ChatConversation && b is ChatConversation) return a.compare(a, b)
        if (a is ChatConversation) return 1
        if (b is ChatConversation) return -1
        return 0
    }
}
