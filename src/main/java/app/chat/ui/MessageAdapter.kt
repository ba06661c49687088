package app.chat.ui

import app.chat.adapter.ReceiverVideoDelegate
import app.chat.adapter.SenderVideoDelegate
import app.chat.device.DeviceMessageItem
import app.chat.story.ReceiverStoryCallDelegate
import app.chat.story.ReceiverStoryQaDelegate
import app.chat.story.SenderStoryRoseDelegate
import app.list.menu.ManagerReceiverItemBinder
import app.chat2.ReceiverGiftPicAdapter
import app.chat2.ReceiverPictureAdapter
import app.chat2.SendPictureAdapter
import app.task.MultiCallback
import app.chat.message.BaseMessage
import app.chat.message.CardMessage
import app.chat.message.CategoryItem
import app.chat.message.ChatMessage
import app.chat.message.ChatMessage2
import app.chat.message.EmptyMessage
import app.chat.message.ImageMessage
import app.chat.message.LinkMessage
import category.LoadingMessage
import app.chat.message.MediaMessage
import app.chat.message.MessageItem
import app.chat.message.ReceiverGiftPicMessage
import category.StoryCallMessage
import app.chat.message.StoryGiftMessage
import app.chat.message.StoryQuestionPresenter
import category.StoryRoseMessage
import app.chat.message.TextMessage
import app.chat.message.UserCardItemBinder
import app.chat.message.UserCardMessage
import app.chat.message.UserIdMessage
import app.chat.message.UserModel
import app.chat.message.VoiceMessage
import chat.empty.EmptyMessageBinder
import chat.friendaction.FriendActionMsgBinder
import chat.gift.StoryGiftDelegate
import chat.gift.StoryPropsHolder
import chat.item.ViolationMessageAdapter
import chat.item.receiver.ReceiverExtraTextDelegate
import chat.item.receiver.ReceiverTextDelegate
import chat.item.receiver.SendTextDelegate
import chat.media.MediaDelegate
import chat.media.VoiceTextDelegate
import chat.media.VoiceTranslateDelegate
import app.chat.model.ChatMessageModel
import chat.sticker.ReceiverStickerDelegate
import chat.sticker.SenderStickerDelegate
import chat.text.TextDelegate
import chat.voice.ReceiverVoiceBinder
import chat.voice.SendVoiceBinder
import chat.webjump.WebJumpAdapter
import com.facebook.r_2
import com.facebook.s_2
import com.facebook.u_2
import com.facebook.v_2
import com.facebook.w_2
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import fm.g_2
import linker.ItemLinker
import messageload.MessageLoadingItem

/**
 * The item list starts empty. chatId feeds EmptyMessageBinder and the block check in
 * GuardedMessageListener.
 */
class MessageAdapter(fragment: MiAbsMessageFragment, val chatId: String) : g_2(ArrayList()) {
    init {
        d(UserCardMessage::class.java,UserCardItemBinder())
        d(UserIdMessage::class.java,DeviceMessageItem())
        d(LoadingMessage::class.java, MessageLoadingItem())
        d(EmptyMessage::class.java,EmptyMessageBinder(chatId))
        d(LinkMessage::class.java, FriendActionMsgBinder())
        c(BaseMessage::class.java).apply {
            c = arrayOf(SendTextDelegate(fragment),ReceiverTextDelegate(fragment),ReceiverExtraTextDelegate(fragment))
            a(ItemLinker(5))
        }
        c(MessageItem::class.java).apply {
            c = arrayOf(SendVoiceBinder(fragment),ReceiverVoiceBinder(fragment))
            a(MultiCallback(10))
        }

        c(ChatMessage::class.java).apply {
            c = arrayOf(SendPictureAdapter(fragment),ReceiverPictureAdapter(fragment))
            a(w_2(11))
        }

        c(CategoryItem::class.java).apply {
            c = arrayOf(SenderStickerDelegate(fragment),ReceiverStickerDelegate(fragment))
            a(ItemLinker(6))
        }

        // One guarded listener is shared by StoryPropsHolder and TextDelegate. Only their
        // data-ready and bind events go through the block check for chatId; every other delegate
        // gets the fragment directly.
        val storyListener = GuardedMessageListener(this,fragment)
        c(StoryGiftMessage::class.java).apply {
            // StoryGiftDelegate takes the fragment directly, so it bypasses the block check that
            // StoryPropsHolder gets.
            c = arrayOf(StoryPropsHolder(storyListener),StoryGiftDelegate(fragment))
            a(r_2(6))
        }
        c(VoiceMessage::class.java).apply {
            c = arrayOf(VoiceTextDelegate(fragment),VoiceTranslateDelegate(fragment))
            a(s_2(10))
        }
        c(MediaMessage::class.java).apply {
            c = arrayOf(MediaDelegate(fragment))
            a(com.facebook.t_2(12))
        }
        c(TextMessage::class.java).apply {
            // TextDelegate sees only the guarded listener, never the fragment itself.
            c = arrayOf(TextDelegate(storyListener))
            a(u_2(14))
        }
        c(UserModel::class.java).apply {
            c = arrayOf(SenderVideoDelegate(fragment),ReceiverVideoDelegate(fragment))
            a(v_2(8))
        }
        c(ImageMessage::class.java).apply {
            c = arrayOf(ManagerReceiverItemBinder(fragment))
            a(MultiCallback(11))
        }
        c(ChatMessage2::class.java).apply {
            c = arrayOf(ViolationMessageAdapter(fragment))
            a(r_2(5))
        }
        c(ReceiverGiftPicMessage::class.java).apply {
            c = arrayOf(ReceiverGiftPicAdapter(fragment))
            a(s_2(9))
        }
        c(StoryCallMessage::class.java).apply {
            c = arrayOf(ReceiverStoryCallDelegate(fragment))
            a(com.facebook.t_2(11))
        }
        c(StoryQuestionPresenter::class.java).apply {
            c = arrayOf(ReceiverStoryQaDelegate(fragment))
            a(u_2(13))
        }
        // StoryRoseMessage uses the same single-binder call as the types registered at the top,
        // not a delegate array.
        d(StoryRoseMessage::class.java,SenderStoryRoseDelegate(fragment))
        c(CardMessage::class.java).apply {
            c = arrayOf(WebJumpAdapter(fragment))
            a(v_2(7))
        }
    }

    /**
     * Throws when position is out of range, or when the stored item is not a ChatMessageModel.
     */
    fun getMessage(position: Int): ChatMessageModel {
        return a[position] as ChatMessageModel
    }

    /**
     * Matches by equals rather than identity and returns the first matching position.
     */
    fun indexOfMessage(item: ChatMessageModel): Int {
        return a.indexOf<Any>(item)
    }

    /**
     * Counts every stored item whatever its type, so the count can include items getMessage cannot
     * cast.
     */
    fun getMessageCount(): Int {
        return a.size
    }

}
