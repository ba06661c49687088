/*
 * Maps each chat item class to the binders that draw it, on a MultiTypeAdapter whose list starts
 * empty. Some classes have one binder. Others list several candidates and use a linker that
 * chooses one per item. The fragment feeds most delegates, and one guarded listener serves the
 * story gift and text binders. The accessors below read the adapter's shared item list by position
 * or by equality.
 */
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
import app.chat.message.CallStoryMessage
import app.chat.message.StoryGiftMessage
import app.chat.message.StoryQuestionPresenter
import app.chat.message.StoryRoseMessage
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
import com.drakeet.multitype.JavaClassLinker
import com.drakeet.multitype.MultiTypeAdapter
import linker.ItemLinker
import messageload.MessageLoadingItem

/**
 * The fragment is handed to most delegates, and chatId feeds the empty-state binder and the block
 * check in GuardedMessageListener.
 */
class MessageAdapter(fragment: MiAbsMessageFragment<*>, val chatId: String) : MultiTypeAdapter(ArrayList()) {
    init {
        // A one-to-one registration: every item of this class is drawn by the given binder.
        register(UserCardMessage::class.java,UserCardItemBinder())
        register(UserIdMessage::class.java,DeviceMessageItem())
        register(LoadingMessage::class.java, MessageLoadingItem())
        register(EmptyMessage::class.java,EmptyMessageBinder(chatId))
        register(LinkMessage::class.java, FriendActionMsgBinder())
        // to() lists the candidate binders in order, and the linker's index returns a position in
        // that list. For example, if it returns 1 for a BaseMessage, ReceiverTextDelegate draws
        // it.
        register(BaseMessage::class.java).to(SendTextDelegate(fragment),ReceiverTextDelegate(fragment),ReceiverExtraTextDelegate(fragment)).withLinker(ItemLinker(5)::index)
        // A class linker returns the binder's class instead of an index, and the cast to
        // JavaClassLinker is unchecked.
        register(MessageItem::class.java).to(SendVoiceBinder(fragment),ReceiverVoiceBinder(fragment)).withJavaClassLinker(MultiCallback(10) as JavaClassLinker<MessageItem>)
        register(ChatMessage::class.java).to(SendPictureAdapter(fragment),ReceiverPictureAdapter(fragment)).withLinker(w_2(11)::index)
        register(CategoryItem::class.java).to(SenderStickerDelegate(fragment),ReceiverStickerDelegate(fragment)).withLinker(ItemLinker(6)::index)
        // Built once and shared, so StoryPropsHolder and TextDelegate both send their callbacks
        // through the same block check.
        val storyListener = GuardedMessageListener(this,fragment)
        register(StoryGiftMessage::class.java).to(StoryPropsHolder(storyListener),StoryGiftDelegate(fragment)).withLinker(r_2(6)::index)
        register(VoiceMessage::class.java).to(VoiceTextDelegate(fragment),VoiceTranslateDelegate(fragment)).withLinker(s_2(10)::index)
        // With a single binder in to(), the linker's index can only pick position 0.
        register(MediaMessage::class.java).to(MediaDelegate(fragment)).withLinker(com.facebook.t_2(12)::index)
        register(TextMessage::class.java).to(TextDelegate(storyListener)).withLinker(u_2(14)::index)
        register(UserModel::class.java).to(SenderVideoDelegate(fragment),ReceiverVideoDelegate(fragment)).withLinker(v_2(8)::index)
        register(ImageMessage::class.java).to(ManagerReceiverItemBinder(fragment)).withJavaClassLinker(MultiCallback(11) as JavaClassLinker<ImageMessage>)
        register(ChatMessage2::class.java).to(ViolationMessageAdapter(fragment)).withLinker(r_2(5)::index)
        register(ReceiverGiftPicMessage::class.java).to(ReceiverGiftPicAdapter(fragment)).withLinker(s_2(9)::index)
        register(CallStoryMessage::class.java).to(ReceiverStoryCallDelegate(fragment)).withLinker(com.facebook.t_2(11)::index)
        register(StoryQuestionPresenter::class.java).to(ReceiverStoryQaDelegate(fragment)).withLinker(u_2(13)::index)
        // The only story type registered directly, so it needs no linker.
        register(StoryRoseMessage::class.java,SenderStoryRoseDelegate(fragment))
        register(CardMessage::class.java).to(WebJumpAdapter(fragment)).withLinker(v_2(7)::index)
    }

    /** The adapter's list, to change in place. */
    @Suppress("UNCHECKED_CAST")
    val messages: MutableList<Any>
        get() = items as MutableList<Any>

    /**
     * Same lookup as getMessage. A position outside the list throws, and so does an item that is
     * not a ChatMessageModel.
     */
    fun getItem(position: Int): ChatMessageModel = getMessage(position)

    /** Where item is in the list (by equals), -1 when it is not. */
    fun getPosition(item: ChatMessageModel?): Int = items.indexOf<Any?>(item)

    /**
     * Casts whatever item sits at the position. Placeholder items such as loading or empty rows
     * fail here unless they are ChatMessageModel too.
     */
    fun getMessage(position: Int): ChatMessageModel {
        return items[position] as ChatMessageModel
    }

    /**
     * Same equals-based search as getPosition, returning the first match or -1, but the argument
     * may not be null.
     */
    fun indexOfMessage(item: ChatMessageModel): Int {
        return items.indexOf<Any>(item)
    }

    /**
     * Counts every item in the list, including placeholder rows, not only real messages.
     */
    fun getMessageCount(): Int {
        return items.size
    }

}
