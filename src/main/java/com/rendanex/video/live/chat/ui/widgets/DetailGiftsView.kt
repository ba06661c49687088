package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

/** The gifts a user sent, on the user's detail page. */
class DetailGiftsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        /** The sent gifts as a list, in the order received. */
        @JvmStatic
        fun mapSentGifts(view: DetailGiftsView, gifts: Array<VCProto.SentGift>): List<VCProto.SentGift> = gifts.toList()
    }
}
