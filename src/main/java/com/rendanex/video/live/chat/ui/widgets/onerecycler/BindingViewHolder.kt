package com.rendanex.video.live.chat.ui.widgets.onerecycler

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A row whose layout is a data binding: holder is the row itself, binding its views, and bind
 * shows the item at index.
 */
abstract class BindingViewHolder(parent: ViewGroup, layoutId: Int) {
    val holder: ItemHolder<*> = object : ItemHolder<Any>(parent, layoutId) {
        override fun bindData(position: Int, data: Any) = bind(position, data)
    }

    val binding: ViewDataBinding? = DataBindingUtil.bind(holder.itemView)

    abstract fun bind(index: Int, item: Any)
}
