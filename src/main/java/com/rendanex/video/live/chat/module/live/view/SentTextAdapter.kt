/*
 * Declares the item binder for sent text messages: it supplies their layout and a view type, and
 * relies on the base binding for everything else.
 */
package com.rendanex.video.live.chat.module.live.view

import binder.BaseItemBinder
import binder.BaseViewHolder
import com.rendanex.video.live.chat.R
import app.databinding.ProgressBinding3
import app.chat.message.BaseMessage

class SentTextAdapter : BaseItemBinder<BaseMessage, ProgressBinding3>() {

    override fun getLayoutId(): Int {
        return R.layout.video_sent_text_item_view
    }

    override fun getViewType(): Int {
        return 54
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ProgressBinding3>,
        item: BaseMessage
    ) {
        // Adds nothing to the base binding. The sent-message layout is bound only through the base
        // class.
        super.onBindViewHolder(holder, item)
    }
}
