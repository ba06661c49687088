package com.rendanex.video.live.chat.ui.widgets.onerecycler

import android.view.View

/** One row of a OneRecyclerView: its view, bound to an item. */
abstract class ItemHolder<T>(val itemView: View) {
    abstract fun bind(position: Int, data: T?)
}
