/*
 * Lists the conversation screen's rows with MultiTypeAdapter, which picks a binder by the item's
 * class: NamedPair gives the video history entry, ChatConversation a conversation row, and
 * RechargePlaceholder the customer service entry. Each binder sends the row's tap to the
 * fragment's onItemClick with the item itself, so the fragment tells the entries apart by the
 * item's type. Conversation rows also hand a long press to the fragment's popup menu. The adapter
 * starts with an empty list, and the items are supplied from outside.
 */
package adapters

import app.conversation.ConversationListFragment
import app.databinding.FrameTextBinding2
import app.databinding.ProfileItemBinding2
import app.databinding.ToolbarLayoutBinding
import binder.BaseItemBinder
import binder.BaseViewHolder
import co.chatsdk.core.dao.Message
import co.chatsdk.xmpp.XMPPThreadHandler
import com.drakeet.multitype.MultiTypeAdapter
import com.rendanex.video.live.chat.R
import image.ImageLoader
import items.RechargePlaceholder
import util.pair.ChatConversation
import util.pair.NamedPair

/**
 * The conversation list's rows: the video history entry, each conversation (a tap opens it, a long
 * press offers to delete it), and the customer service entry.
 */
class ConversationAdapter(fragment: ConversationListFragment) : MultiTypeAdapter(ArrayList()) {
    init {
        register(NamedPair::class.java, HistoryEntryBinder(fragment))
        register(ChatConversation::class.java, ConversationBinder(fragment))
        register(RechargePlaceholder::class.java, RechargeBinder(fragment))
    }

    class ConversationBinder(private val fragment: ConversationListFragment) : BaseItemBinder<ChatConversation, ProfileItemBinding2>() {
        override fun getLayoutId(): Int = R.layout.item_conversation

        override fun getViewType(): Int = 8

        override fun bind(holder: BaseViewHolder<ProfileItemBinding2>, item: ChatConversation) {
            super.bind(holder, item)
            val binding = holder.binding
            // The bare jid stands in for the name while the conversation has no profile.
            binding.actionView.text = item.profile?.name ?: item.jid
            binding.titleView.text = preview(holder, item.latestMessage)
            // The count is shown as a plain number, so zero unread shows as "0".
            binding.countView.text = item.unreadCount.toString()
            ImageLoader.load(binding.avatarView, item.profile?.avatarUrl)
            holder.itemView.setOnClickListener { fragment.onItemClick(item) }
            // Returning true consumes the long press, so no click follows it.
            holder.itemView.setOnLongClickListener {
                fragment.showPopupMenu(it, item)
                true
            }
        }

        /** The latest message as the list shows it: its text, or what kind of message it is. */
        private fun preview(holder: BaseViewHolder<*>, message: Message?): String? {
            // A null message returns null before the when runs, leaving the preview empty. Text
            // messages and unknown types return their own text, while the listed media types
            // choose a string resource that is looked up below. For example, an AUDIO message
            // shows the voice placeholder instead of its text.
            val res = when (message?.type ?: return null) {
                XMPPThreadHandler.TEXT -> return message.textString
                XMPPThreadHandler.IMAGE -> R.string.message_preview_picture
                XMPPThreadHandler.AUDIO -> R.string.message_preview_voice
                XMPPThreadHandler.VIDEO -> R.string.message_preview_video
                XMPPThreadHandler.STICKER -> R.string.message_preview_sticker
                XMPPThreadHandler.GIFT -> R.string.message_preview_gift
                12 -> R.string.message_preview_call
                else -> return message.textString
            }
            // The lookup uses the row's own context, so the placeholder follows the app's current
            // language.
            return holder.itemView.context.getString(res)
        }
    }

    class HistoryEntryBinder(private val fragment: ConversationListFragment) : BaseItemBinder<NamedPair, ToolbarLayoutBinding>() {
        override fun getLayoutId(): Int = R.layout.item_all_history

        override fun getViewType(): Int = 8

        override fun bind(holder: BaseViewHolder<ToolbarLayoutBinding>, item: NamedPair) {
            super.bind(holder, item)
            // The title is fixed, so this row ignores the NamedPair's contents and only passes it
            // on with the tap.
            holder.binding.titleText?.setText(R.string.video_history)
            holder.itemView.setOnClickListener { fragment.onItemClick(item) }
        }
    }

    class RechargeBinder(private val fragment: ConversationListFragment) : BaseItemBinder<RechargePlaceholder, FrameTextBinding2>() {
        override fun getLayoutId(): Int = R.layout.item_recharge_supprot

        override fun bind(holder: BaseViewHolder<FrameTextBinding2>, item: RechargePlaceholder) {
            holder.itemView.setOnClickListener { fragment.onItemClick(item) }
        }
    }
}
