package com.rendanex.video.live.chat.ui.widgets.onerecycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** A row whose view is the data binding of layoutId; holderItem is the row the list shows. */
abstract class BaseViewHolder(group: ViewGroup, layoutId: Int) {
    @JvmField
    val binding: ViewDataBinding? = DataBindingUtil.inflate(LayoutInflater.from(group.context), layoutId, group, false)

    val holderItem: ItemHolder<Any?> = object : ItemHolder<Any?>(binding!!.root) {
        override fun bind(position: Int, data: Any?) = this@BaseViewHolder.bind(position, data)
    }

    abstract fun bind(position: Int, data: Any?)
}
