package messagebus

import app.chat.model.MessageType
import auth.AuthManager
import util.pair.ChatConversation

/** Hears the conversations change: one added, one updated (a new message), a message's state. */
interface MessageBusListener {
    fun onConversationAdded(conversationModel: ChatConversation)

    fun onConversationUpdated(conversationModel: ChatConversation)

    fun onMessageStatusChanged(contactJid: String, messageId: String)
}

/** The screens hearing of conversation changes. */
class ListenerRegistry {
    @JvmField
    val listeners = ArrayList<MessageBusListener>()
}

/** Turns the chat's events into conversation changes for the registered screens (on the main thread). */
class MessageBusManager private constructor() {
    @JvmField
    var registry: ListenerRegistry? = null

    init {
        AuthManager.sourceOnMain().subscribe({ event ->
            val thread = event.thread ?: return@subscribe
            val listeners = ArrayList(registry?.listeners ?: return@subscribe)
            val conversation = ChatConversation(thread)
            when (event.type) {
                MessageType.ThreadAdded -> listeners.forEach { it.onConversationAdded(conversation) }
                MessageType.MessageAdded, MessageType.ThreadUpdated -> listeners.forEach { it.onConversationUpdated(conversation) }
                else -> {}
            }
        }, { })
    }

    companion object {
        /** The one manager, made on the first get (a new process has none). */
        @JvmField
        var instance: MessageBusManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): MessageBusManager = instance ?: MessageBusManager().also { instance = it }
    }
}
