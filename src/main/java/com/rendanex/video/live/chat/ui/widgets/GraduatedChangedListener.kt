package com.rendanex.video.live.chat.ui.widgets

/** Told when a panel is shown (true) or hidden (false). */
interface GraduatedChangedListener {
    fun onGraduatedSelected(isSelected: Boolean)
}
