package chat.item.receiver

import android.view.View
import binder.BaseViewHolder
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import app.databinding.SendStateBinding5
import app.chat.ui.BaseMessageHolder
import menu.SendMessageLongClickListener
import app.chat.message.BaseMessage

/**
 * Binds a sent text message. The tip under the bubble is chosen from the type flags on
 * translateExtra.
 */
class SendTextDelegate(fragment: MiAbsMessageFragment?) :
    BaseMessageHolder<BaseMessage, SendStateBinding5>(fragment) {
    public override val layoutResId: Int
        get() = R.layout.chat_item_send_text

    public override val viewType: Int
        get() = 33

    public override fun bind(holder: BaseViewHolder<SendStateBinding5>, item: BaseMessage) {
        super.convert(holder, item)
        val binding = holder.binding
        if (binding != null) {
            binding.messageState.updateMessageState(item, onItemClickListener)
            if (binding != null) {
                val messageContent = binding.sendText
                messageContent?.setOnLongClickListener(
                    SendMessageLongClickListener(
                        this,
                        item,
                        2
                    )
                )
            }
            setItemBackground(binding.sendText, item, true)
            var extra = item.translateExtra
            // Type 3 is checked before type 2, so an extra carrying both shows only the
            // porn_sen_sender_tip string.
            if (extra == null) {
                binding.sensitiveTip.setVisibility(View.GONE)
            } else if (extra.hasType(3)) {
                binding.sensitiveTip.setText(MiApp.instance().resources.getString(R.string.porn_sen_sender_tip))
                binding.sensitiveTip.setVisibility(View.VISIBLE)
            } else if (item.translateExtra!!.hasType(2)) {
                binding.sensitiveTip.setText(MiApp.instance().resources.getString(R.string.offline_sen_tip))
                binding.sensitiveTip.setVisibility(View.VISIBLE)
            } else {
                binding.sensitiveTip.setVisibility(View.GONE)
            }
        }
    }
}
