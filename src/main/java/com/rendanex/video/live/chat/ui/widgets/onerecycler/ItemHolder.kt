package com.rendanex.video.live.chat.ui.widgets.onerecycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * A row of a OneRecyclerView, inflated from layoutId; bindData shows the item at position.
 */
abstract class ItemHolder<T>(parent: ViewGroup, layoutId: Int) :
    RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layoutId, parent, false)) {

    abstract fun bindData(position: Int, data: Any)
}
