/*
 * Binds a received text message into its item view, showing the translated text when the message
 * has translation data. If it has none, the message id is shown instead.
 */
package com.rendanex.video.live.chat.module.live.view

import binder.BaseItemBinder
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import app.databinding.ProgressBinding3
import app.chat.message.BaseMessage

class ReceivedTextAdapter :
    BaseItemBinder<BaseMessage, ProgressBinding3>() {

    override fun getLayoutId(): Int {
        return R.layout.video_received_text_item_view
    }

    override fun getViewType(): Int {
        return 54
    }

    /**
     * The text is set before the base bind, so anything the base class does afterwards sees the
     * filled view.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<ProgressBinding3>, message: BaseMessage) {
        holder.binding?.apply {
            val textView = primaryText
            val info = message.translateExtra
            if (info != null) {
                textView.text = info.text
            } else {
                textView.text = message.messageId
            }
        }

        super.onBindViewHolder(holder, message)
    }
}
