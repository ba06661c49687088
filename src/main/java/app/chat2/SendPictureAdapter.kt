/*
 * Binds a sent picture message row with view type 33. It refreshes the send-state indicator and
 * attaches tap and long-press listeners to the image.
 */
package app.chat2

import app.chat.ui.BaseMessageHolder
import app.click.AdapterClickListener
import app.databinding.SendStateBinding2
import binder.BaseViewHolder
import app.chat.message.ChatMessage
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import app.list.menu.ItemLongClickListener

/**
 * 发送的图片消息
 */
class SendPictureAdapter(fragment: MiAbsMessageFragment<*>) :
    BaseMessageHolder<ChatMessage, SendStateBinding2>(fragment) {
    override fun getLayoutId(): Int {
        return R.layout.chat_item_send_picture
    }

    override fun getViewType(): Int {
        return 33
    }

    override fun bind(holder: BaseViewHolder<SendStateBinding2>, item: ChatMessage) {
        super.bind(holder, item)
        // The state view gets the message and the inherited onItemClickListener. Nothing happens
        // when the binding or the view is absent.
        holder.binding?.sendStateView?.updateMessageState(item, onItemClickListener)
        // A tap goes to AdapterClickListener with code 2, and a long press goes to
        // ItemLongClickListener with code 1.
        holder.binding?.imageView?.setOnClickListener(
            AdapterClickListener(
                this,
                item,
                holder,
                2
            )
        )
        holder
            .binding
            ?.imageView?.setOnLongClickListener(ItemLongClickListener(this, item, 1))
    }
}
