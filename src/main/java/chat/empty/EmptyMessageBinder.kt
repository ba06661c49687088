package chat.empty

import android.view.View
import app.chat.message.EmptyMessage
import app.chat.model.MessageType
import app.databinding.ViewHolderBinding
import binder.BaseItemBinder
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R

/**
 * A row without content of the chat with chatId: the spinner while older messages load (type
 * Load), else nothing.
 */
class EmptyMessageBinder(val chatId: String) : BaseItemBinder<EmptyMessage, ViewHolderBinding>() {
    override fun getLayoutId(): Int = R.layout.item_message_load

    override fun bind(holder: BaseViewHolder<ViewHolderBinding>, item: EmptyMessage) {
        holder.itemView.visibility = if (item.type == MessageType.Load) View.VISIBLE else View.GONE
    }
}
