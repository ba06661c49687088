package app.chat.messaging

import app.call.video.ChatHelper
import app.chat.message.BaseMessage
import app.chat.message.CategoryItem
import app.chat.message.ChatMessage
import app.chat.message.EmptyMessage
import app.chat.message.GiftMessage
import app.chat.message.LinkMessage
import app.chat.message.MediaMessage
import app.chat.message.MessageItem
import app.chat.message.TextMessage
import app.chat.message.UserModel
import app.chat.model.ChatMessageModel
import app.chat.model.MessageType
import app.chat.model.SendState
import auth.AuthManager
import co.chatsdk.core.dao.Message
import co.chatsdk.core.types.AnchorVideoInfo
import co.chatsdk.xmpp.XMPPThreadHandler
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.Consumer

/**
 * Turns stored chat messages into chat rows. Store types: 0 text, 2 picture, 3 voice, 4 short
 * video, 6 sticker, 7 gift, 12 video call record, 400/401 friend request/accepted; any other
 * becomes an empty row. A paid picture or video (meta need-pay, price) is unlocked by its id.
 */
object MessageParser {

    @JvmStatic
    fun parse(message: Message?): ChatMessageModel {
        if (message == null) return EmptyMessage()
        val sent = message.sender?.entityID != null && message.sender.entityID == AuthManager.currentUserEntityID
        fun pick(received: MessageType, sentType: MessageType) = if (sent) sentType else received
        val model: ChatMessageModel = when (message.type) {
            XMPPThreadHandler.TEXT -> BaseMessage().apply {
                type = pick(MessageType.ReceivedText, MessageType.SentText)
                // The rows show messageId as the text. A received row shows content as a second line,
                // hidden while empty: its translation (TranslateSuccessConsumer keeps it there and on the
                // stored message). A sent row's content is its text (a resend sends it). originalText
                // is read as a subtype code, not the text.
                messageId = message.textString
                content = if (sent) message.textString else message.translateText_sns
            }
            XMPPThreadHandler.IMAGE -> ChatMessage().apply {
                type = pick(MessageType.ReceivedPicture, MessageType.SentPicture)
                pictureUrl = message.valueForKey("image-url") as String?
                thumbUrl = message.valueForKey("thumbnail-url") as String?
                needPay = "true" == message.valueForKey("need-pay")
                price = (message.valueForKey("price") as String?)?.toIntOrNull() ?: 0
                msgId = message.entityID
                remoteId = pictureUrl
            }
            XMPPThreadHandler.AUDIO -> MessageItem().apply {
                type = pick(MessageType.ReceivedVoice, MessageType.SentVoice)
                url = message.valueForKey("audio-path") as String?
                path = url
                duration = (message.valueForKey("audio-length") as String?)?.toLongOrNull() ?: 0
            }
            XMPPThreadHandler.VIDEO -> UserModel().apply {
                type = pick(MessageType.ReceivedShortVideo, MessageType.SentShortVideo)
                videoUrl = message.valueForKey("video-url") as String?
                coverUrl = message.valueForKey("thumbnail-url") as String?
                pictureUrl = videoUrl
                thumbUrl = coverUrl
                needPay = "true" == message.valueForKey("need-pay")
                price = (message.valueForKey("price") as String?)?.toIntOrNull() ?: 0
                msgId = message.entityID
                remoteId = videoUrl
            }
            XMPPThreadHandler.STICKER -> CategoryItem().apply {
                type = pick(MessageType.ReceivedSticker, MessageType.SentSticker)
                categoryId = message.valueForKey("sticker-id") as String?
                name = message.textString
                icon = message.valueForKey("sticker-url") as String?
            }
            XMPPThreadHandler.GIFT -> GiftMessage().apply {
                type = pick(MessageType.ReceivedGift, MessageType.SentGift)
                giftId = message.valueForKey("gift-id") as String?
                voiceUrl = giftId
                isVipGift = "true" == message.valueForKey("gift-vip")
                price = (message.valueForKey("gift-price") as String?)?.toIntOrNull() ?: 0
                extraData = message.valueForKey("gift-extra") as String?
                sourceTag = message.valueForKey("gift-source") as String?
                ChatHelper.fillGiftInfo(this)
            }
            12 -> TextMessage().apply {
                type = pick(MessageType.ReceivedVideoCall, MessageType.SentVideoCall)
                text = message.valueForKey("videoCallStatus") as String?
            }
            400, 401 -> LinkMessage().apply {
                type = pick(MessageType.ReceivedFriendShip, MessageType.SentFriendShip)
                linkTitle = message.textString
            }
            else -> EmptyMessage()
        }
        model.setMessage(message)
        model.status = when (message.status) {
            1 -> SendState.Sending
            3 -> SendState.SendFailed
            else -> SendState.SendSuccess
        }
        return model
    }

    /** Parses the row's stored message again; throws when it can't be read. */
    @JvmStatic
    fun parse(model: ChatMessageModel): ChatMessageModel = parse(model.getMessage()!!)

    /** Parses off the calling thread and hands the row to consumer, tied to the given lifecycle. */
    @JvmStatic
    fun parseMessage(model: ChatMessageModel, transformer: ObservableTransformer<ChatMessageModel, ChatMessageModel>,
                     consumer: Consumer<in ChatMessageModel>, error: Consumer<in Throwable>) {
        Observable.fromCallable { parse(model) }.compose(transformer).subscribe(consumer, error)
    }

    @JvmStatic
    fun findProp(giftId: String?): VCProto.VPBProp? = ChatHelper.findPropById(giftId)

    @JvmStatic
    fun toProp(gift: GiftMessage): VCProto.VPBProp? = findProp(gift.giftId)

    @JvmStatic
    fun toProp(demand: MediaMessage): VCProto.VPBProp? = findProp(demand.propId)

    /** The video a message carries (thumbnail, url). */
    @JvmStatic
    fun toAnchorVideoInfo(model: ChatMessageModel): AnchorVideoInfo = AnchorVideoInfo().apply {
        a = model.getMessage()?.valueForKey("thumbnail-url") as String?
        b = model.getMessage()?.valueForKey("video-url") as String?
    }
}
