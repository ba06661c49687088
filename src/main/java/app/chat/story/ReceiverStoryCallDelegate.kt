/*
 * Renders a received story-call chat item. After the base bind it sets the missed-calls label,
 * sends taps and long presses on the content area to listeners built from this delegate and the
 * message, and then sets the item background. Each of these steps is skipped when the binding is
 * null.
 */
package app.chat.story

import app.chat2.ItemLongClickListener
import app.chat.handlers2.ChatClickListener
import app.chat.message.CallStoryMessage
import app.chat.ui.BaseMessageHolder
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import app.databinding.FrameTextBinding
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment

/**
 * Delegate for Receiver Story Call message.
 */
class ReceiverStoryCallDelegate(fragment: MiAbsMessageFragment<*>) : BaseMessageHolder<CallStoryMessage, FrameTextBinding>(fragment) {

  override fun getLayoutId(): Int = R.layout.chat_item_receiver_story_call

  override fun getViewType(): Int = 33

  override fun bind(holder: BaseViewHolder<FrameTextBinding>, item: CallStoryMessage) {
    super.bind(holder, item)

    val binding = holder.binding
    binding?.labelText?.text = holder.itemView.context.resources.getString(R.string.missed_calls)

    binding?.contentLayout?.setOnClickListener(ChatClickListener(2, this, item))

    binding?.contentLayout?.setOnLongClickListener(ItemLongClickListener(this, item, 1))

    // Both receiver delegates pass false to setItemBackground, while the sender rose delegate
    // passes true.
    if (binding != null) {
      setItemBackground(binding.contentLayout, item, false)
    }
  }
}
