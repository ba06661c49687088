/*
 * Binds a message the user sent as a text bubble. It updates the send-state view and gives it the
 * holder's item click listener, adds a long-click handler, and sets the bubble background as an
 * outgoing item. It then uses the translation extra's type flags to pick a warning line to show
 * under the bubble.
 */
package chat.item.receiver

import android.view.View
import binder.BaseViewHolder
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import app.databinding.SendStateBinding5
import app.chat.ui.BaseMessageHolder
import app.list.menu.ItemLongClickListener
import app.chat.message.BaseMessage

class SendTextDelegate(fragment: MiAbsMessageFragment<*>) :
    BaseMessageHolder<BaseMessage, SendStateBinding5>(fragment) {
    override fun getLayoutId(): Int = R.layout.chat_item_send_text

    override fun getViewType(): Int = 33

    public override fun bind(holder: BaseViewHolder<SendStateBinding5>, item: BaseMessage) {
        super.bind(holder, item)
        val binding = holder.binding
        if (binding != null) {
            // The inner null check repeats the outer one, so the long-click listener is always
            // attached once binding is non-null.
            binding.sendState.updateMessageState(item, onItemClickListener)
            if (binding != null) {
                val messageContent = binding.contentText
                messageContent?.setOnLongClickListener(
                    ItemLongClickListener(
                        this,
                        item,
                        2
                    )
                )
            }
            setItemBackground(binding.contentText, item, true)
            var extra = item.translateExtra
            // The checks run in order: no extra hides the tip, type 3 shows the sensitive-content
            // tip, and type 2 shows the offline tip. An extra with both types shows only the type
            // 3 tip.
            if (extra == null) {
                binding.timeText.setVisibility(View.GONE)
            } else if (extra.hasType(3)) {
                binding.timeText.setText(MiApp.instance().resources.getString(R.string.porn_sen_sender_tip))
                binding.timeText.setVisibility(View.VISIBLE)
            } else if (item.translateExtra!!.hasType(2)) {
                binding.timeText.setText(MiApp.instance().resources.getString(R.string.offline_sen_tip))
                binding.timeText.setVisibility(View.VISIBLE)
            } else {
                binding.timeText.setVisibility(View.GONE)
            }
        }
    }
}
