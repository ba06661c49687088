package com.rendanex.video.live.chat.module.chat.content.adapter

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import app.chat.model.ChatMessageModel
import app.chat.model.SendState
import app.chat.prop.StoryItemListener
import com.rendanex.video.live.chat.R

/**
 * Beside a sent row: a spinner while the message is sending, a failure mark once it failed (a tap
 * on it hands the row to the listener to send again), nothing once it is sent.
 */
class SendStateView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val progress = ProgressBar(context).also { addView(it, LayoutParams(size(), size(), Gravity.CENTER)) }
    private val failed = ImageView(context).also {
        it.setImageResource(R.drawable.load_error)
        addView(it, LayoutParams(size(), size(), Gravity.CENTER))
    }

    private fun size() = (resources.displayMetrics.density * 18).toInt()

    fun updateMessageState(item: ChatMessageModel, listener: StoryItemListener?) {
        progress.visibility = if (item.status == SendState.Sending) View.VISIBLE else View.GONE
        failed.visibility = if (item.status == SendState.SendFailed) View.VISIBLE else View.GONE
        failed.setOnClickListener { listener?.onDataReady(item) }
    }
}
