/*
 * Generic item-click callback; the clicked view argument may be null.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.view.View

interface ItemClickCallback<D> {
    fun onItemClick(item:D, view: View?)
}
