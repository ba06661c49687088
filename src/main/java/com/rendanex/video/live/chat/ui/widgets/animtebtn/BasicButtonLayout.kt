package com.rendanex.video.live.chat.ui.widgets.animtebtn

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The button frame of the layouts' animated buttons (item_all_history, match_reward_count_dialog). */
open class BasicButtonLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
