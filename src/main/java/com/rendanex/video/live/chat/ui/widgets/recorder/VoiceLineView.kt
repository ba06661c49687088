package com.rendanex.video.live.chat.ui.widgets.recorder

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The sound line of the recorder's wave (view_recorder_wave). */
class VoiceLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
