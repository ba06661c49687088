/*
 * Callbacks for notifications, login, back, refresh and mute changes.
 */
package com.rendanex.video.live.chat.module.live.view

interface VideoChatListener {
    fun onNotify(message: String)

    fun onLogin()

    fun onBack()

    fun onRefresh()

    fun setMuted(muted:Boolean)
}
