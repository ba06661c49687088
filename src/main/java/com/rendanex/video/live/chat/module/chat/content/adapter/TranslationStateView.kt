package com.rendanex.video.live.chat.module.chat.content.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.FrameLayout
import app.chat.message.TranslateState

/** Beside a received text row: a spinner while its translation is on the way. */
class TranslationStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val progress = ProgressBar(context).also { addView(it) }

    fun updateMessageState(state: TranslateState) {
        progress.visibility = if (state == TranslateState.Translating) View.VISIBLE else View.GONE
    }
}
