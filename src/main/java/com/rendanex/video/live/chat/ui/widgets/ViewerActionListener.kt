package com.rendanex.video.live.chat.ui.widgets

/** What the viewer action row (ViewerActionBinding) calls: its image's tap, and its texts' taps. */
interface ViewerActionListener {
    fun onPrimaryClick()
    fun onSecondaryClick()
}
