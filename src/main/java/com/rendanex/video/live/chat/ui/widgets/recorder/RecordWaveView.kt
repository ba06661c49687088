package com.rendanex.video.live.chat.ui.widgets.recorder

import android.content.Context
import android.util.AttributeSet
import android.view.View

/** The wave beside the voice recorder (view_recorder). */
class RecordWaveView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs)
