/*
 * Binds a received sticker message in the chat list. After the base binding, it sets a long-click
 * listener on the avatar image and applies setItemBackground to the content layout with false.
 */
package chat.sticker

import binder.BaseViewHolder
import app.chat.message.CategoryItem
import app.chat.ui.BaseMessageHolder
import app.databinding.ProfileHeaderBinding
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import app.list.menu.ItemLongClickListener

class ReceiverStickerDelegate(
    fragment: MiAbsMessageFragment<*>
) : BaseMessageHolder<CategoryItem, ProfileHeaderBinding>(fragment) {

    override fun getLayoutId(): Int = R.layout.chat_item_receiver_sticker

    override fun getViewType(): Int = 33

    override fun bind(holder: BaseViewHolder<ProfileHeaderBinding>, item: CategoryItem) {
        super.bind(holder, item)
        val binding = holder.binding
        // Each view is null-checked, so a holder without a binding gets only the base bind.
        binding?.avatarImage?.setOnLongClickListener(ItemLongClickListener(this, item, 2))
        binding?.contentLayout?.let {
            // false here is the flag that SenderStickerDelegate passes as true in the same call.
            setItemBackground(it, item, false)
        }
    }
}
