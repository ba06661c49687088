/*
 * Binds one chat message row with the chat_item_rec_viloate layout and view type 33. After the
 * base holder binds the message, it adds a long-press listener to the left layout, sets the label
 * text to black and has the base class apply the item background to that layout.
 */
package chat.item

import binder.BaseViewHolder
import android.graphics.Color
import app.chat.ui.BaseMessageHolder
import app.databinding.HandlerBinding
import app.list.menu.ItemLongClickListener
import app.chat.message.ChatMessage2
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment

class ViolationMessageAdapter(fragment: MiAbsMessageFragment<*>) :
    BaseMessageHolder<ChatMessage2, HandlerBinding>(fragment) {

    override fun getLayoutId(): Int = R.layout.chat_item_rec_viloate


    override fun getViewType(): Int = 33

    override fun bind(
        holder: BaseViewHolder<HandlerBinding>,
        data: ChatMessage2
    ) {
        // The base binding runs first, so the black label color set below replaces any color it
        // applied.
        super.bind(holder, data)
        // Every binding access uses a safe call, so a holder with no binding skips all three
        // steps.
        holder.binding?.leftLayout?.setOnLongClickListener(
            ItemLongClickListener(
                this,
                data,
                3
            )
        )
        holder.binding?.labelText?.setTextColor(Color.BLACK)

        holder.binding?.leftLayout?.let {
            setItemBackground(it, data, false)
        }
    }
}
