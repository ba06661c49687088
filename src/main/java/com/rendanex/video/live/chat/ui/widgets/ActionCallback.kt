/*
 * Single no-argument callback that callers invoke when an action occurs.
 */
package com.rendanex.video.live.chat.ui.widgets

interface ActionCallback {
    fun onAction()
}
