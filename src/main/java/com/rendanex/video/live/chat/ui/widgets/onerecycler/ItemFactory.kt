package com.rendanex.video.live.chat.ui.widgets.onerecycler

import android.view.ViewGroup

/** Makes the rows of a OneRecyclerView for the items it accepts. */
interface ItemFactory<H : ItemHolder<*>?> {
    fun accepts(req: Any): Boolean
    fun createHolder(parent: ViewGroup): H
}
