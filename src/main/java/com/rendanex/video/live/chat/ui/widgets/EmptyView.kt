package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.rendanex.video.live.chat.R

/**
 * Stands in for a list that has nothing to show: a text (no data, load failed, no network) and a
 * retry button that calls the listener.
 */
class EmptyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val textView = TextView(context)
    private val retryView = TextView(context)
    private var emptyText: String? = null

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        addView(textView)
        addView(retryView)
        retryView.setText(R.string.retry)
    }

    fun setListener(listener: OnClickListener?) {
        retryView.setOnClickListener(listener)
    }

    fun setEmptyText(text: String?) {
        emptyText = text
    }

    fun setTryText(text: String?) {
        retryView.text = text
    }

    fun hideRetry() {
        retryView.visibility = View.GONE
    }

    fun showEmptyData() = show(emptyText ?: context.getString(R.string.no_data_empty), false)

    fun showMyEmptyData(text: String?) = show(text, false)

    fun showLoadFail() = show(context.getString(R.string.load_failed), true)

    fun showNoNetWork() = show(context.getString(R.string.bad_internet_connection), true)

    /** 0 load failed, 1 no data; the other flags are kept for the callers' layout variants. */
    fun showStatus(status: Int, showImage: Boolean, showSubtitle: Boolean, showAction: Boolean) =
        if (status == 1) showEmptyData() else showLoadFail()

    private fun show(text: String?, retry: Boolean) {
        textView.text = text
        retryView.visibility = if (retry) View.VISIBLE else View.GONE
        visibility = View.VISIBLE
    }
}
