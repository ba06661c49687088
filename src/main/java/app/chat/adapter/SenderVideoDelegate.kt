/*
 * Binds outgoing video chat messages. After the base holder binds, it shows the current user's
 * avatar, refreshes the send-state view for the message, and attaches click and long-click
 * handlers to the content and avatar images.
 */
package app.chat.adapter

import auth.AuthManager
import app.chat.adapter.ItemClickListener
import app.chat.message.UserModel
import app.chat.ui.BaseMessageHolder
import app.databinding.SendItemBinding
import binder.BaseViewHolder
import app.SessionManager
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment

class SenderVideoDelegate(fragment: MiAbsMessageFragment<*>) :
    BaseMessageHolder<UserModel, SendItemBinding>(fragment) {

    override fun getLayoutId(): Int {
        return R.layout.chat_item_send_video
    }

    override fun getViewType(): Int {
        // Sending rows use view type 32, unlike the receiving delegate's 0.
        return 32
    }

    override fun bind(holder: BaseViewHolder<SendItemBinding>, item: UserModel) {
        super.bind(holder, item)

        val binding = holder.binding
        // The avatar is resolved from the signed-in user rather than from the item.
        binding?.setSubtitle(SessionManager.resolveUserAvatar(AuthManager.currentUser()))
        binding?.sendStateView?.updateMessageState(
            item,
            onItemClickListener
        )
        binding?.contentImage?.setOnClickListener(
            ItemClickListener(0, this, holder, item)
        )
        binding?.avatarImage?.setOnClickListener(com.facebook.k_2(this, 6))
        binding?.contentImage?.setOnLongClickListener(
            ItemLongClickListener(this, item, 0)
        )
    }

}
