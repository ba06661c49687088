package app.chat.messaging

import app.chat.model.ChatMessageModel
import co.chatsdk.core.dao.Message
import io.reactivex.functions.Function

/** A sent message as the chat screens show it. */
class ResultMapper : Function<Message, ChatMessageModel> {
    override fun apply(message: Message): ChatMessageModel = MessageParser.parse(message)
}
