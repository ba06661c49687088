package com.rendanex.video.live.chat.ui.widgets.circulareveal.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The root of the connecting screen (fragment_connecting). */
class RevealFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
