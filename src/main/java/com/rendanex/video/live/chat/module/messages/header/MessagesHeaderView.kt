package com.rendanex.video.live.chat.module.messages.header

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The header above the messages list (activity_like_shipment). */
class MessagesHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
