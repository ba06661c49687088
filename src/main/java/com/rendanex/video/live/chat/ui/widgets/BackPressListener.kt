/*
 * Declares a single back-press callback that answers with a Boolean.
 */
package com.rendanex.video.live.chat.ui.widgets

interface BackPressListener {
    fun onBackPressed(): Boolean
}
