/*
 * Receives each new footer show type (0 to 3) together with the footer view.
 */
package com.rendanex.video.live.chat.module.live.view

import android.view.View

interface OnShowTypeListener {
    fun onShowTypeChanged(showType: Int, view: View)
}
