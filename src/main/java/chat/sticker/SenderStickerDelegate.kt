/*
 * Binds a sent sticker message in the chat list. After the base binding, it refreshes the
 * send-state view with the item and onItemClickListener, and applies setItemBackground to the
 * container with true. It then sets a long-click listener on the status icon.
 */
package chat.sticker

import binder.BaseViewHolder
import app.chat.message.CategoryItem
import app.chat.ui.BaseMessageHolder
import app.databinding.SendStateViewBinding
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import app.list.menu.ItemLongClickListener

class SenderStickerDelegate(
    fragment: MiAbsMessageFragment<*>
) : BaseMessageHolder<CategoryItem, SendStateViewBinding>(fragment) {

    override fun getLayoutId(): Int = R.layout.chat_item_send_sticker

    override fun getViewType(): Int = 33

    override fun bind(holder: BaseViewHolder<SendStateViewBinding>, item: CategoryItem) {
        super.bind(holder, item)
        val binding = holder.binding
        // Null-safe on the binding and on each view, so a missing view skips only its own step.
        binding?.sendStateView?.updateMessageState(item, onItemClickListener)
        binding?.container?.let {
            setItemBackground(it, item, true)
        }
        binding?.statusIcon?.setOnLongClickListener(ItemLongClickListener(this, item, 2))
    }
}
