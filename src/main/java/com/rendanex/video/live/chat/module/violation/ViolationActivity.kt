package com.rendanex.video.live.chat.module.violation

import android.app.Activity
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows the notice that a video chat ended for a violation (extras jid, sid, liveId): the other
 * user's name and the notice text, filled in by the requests' callbacks.
 */
class ViolationActivity : Activity() {

    private var nameView: TextView? = null
    private var contentView: TextView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        nameView = TextView(this)
        contentView = TextView(this)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(nameView)
            addView(contentView)
        })
    }

    fun hideLoading() {}

    fun showUserName(name: String) {
        nameView?.text = name
    }

    fun updateContent(content: String) {
        contentView?.text = content
    }

    companion object {
        @JvmField val DEFAULT_STATE = 0
        @JvmField val DEFAULT_TYPE = 0
    }
}
