package com.rendanex.video.live.chat.ui.widgets.onerecycler

import android.view.ViewGroup

/**
 * Makes the row holders of one kind of item for a OneRecyclerView.
 */
interface ItemFactory<T : ItemHolder<*>?> {
    fun isSupported(item: Any): Boolean

    fun create(parent: ViewGroup): T
}
