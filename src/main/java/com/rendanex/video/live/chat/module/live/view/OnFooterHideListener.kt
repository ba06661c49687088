/*
 * VideoChatFooter calls this from onCloseClick and passes itself as the view.
 */
package com.rendanex.video.live.chat.module.live.view

import android.view.View

interface OnFooterHideListener {
    fun onHide(chatFooter: View)
}
