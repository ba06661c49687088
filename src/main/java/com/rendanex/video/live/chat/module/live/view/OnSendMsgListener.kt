/*
 * Receives the send button view and the trimmed input text when the send button is clicked.
 */
package com.rendanex.video.live.chat.module.live.view

import android.view.View

interface OnSendMsgListener {
    fun onSend(chatFooter: View, text: String)
}
