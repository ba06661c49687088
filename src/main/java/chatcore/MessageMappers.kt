/*
 * Every mapper here and both converter methods pass their work to MessageParser, so a stored
 * Message becomes a ChatMessageModel the same way on each send and resend path; the subclasses add
 * no behaviour and differ only by type.
 */
package chatcore

import app.chat.message.UserModel
import app.chat.messaging.MessageParser
import app.chat.model.ChatMessageModel
import co.chatsdk.core.dao.Message
import co.chatsdk.core.types.AnchorVideoInfo
import io.reactivex.functions.Function

/** Turns a stored message into its chat row; each send and resend path has its own name for it. */
open class MessageMapper : Function<Message, ChatMessageModel> {
    override fun apply(message: Message): ChatMessageModel = MessageParser.parse(message)
}

class SendImageMapper : MessageMapper()
class SendStickerMapper : MessageMapper()
class SendVideoMapper : MessageMapper()
class SendVoiceMapper : MessageMapper()
class ResendGiftMapper : MessageMapper()
class ResendImageMapper : MessageMapper()
class ResendStickerMapper : MessageMapper()
class ResendTextMapper : MessageMapper()
class ResendVideoMapper : MessageMapper()
class ResendVoiceMapper : MessageMapper()

object MessageConverter {
    @JvmStatic
    fun toModel(message: Message?): ChatMessageModel = MessageParser.parse(message)

    @JvmStatic
    fun toVideoInfo(model: UserModel): AnchorVideoInfo = MessageParser.toAnchorVideoInfo(model)
}
