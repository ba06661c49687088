/*
 * Maps each item in data to the first factory whose isSupported accepts it. That factory's index
 * becomes the view type, which onCreateViewHolder uses to pick the factory that builds the row.
 */
package com.rendanex.video.live.chat.ui.widgets.onerecycler

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Shows data with the first factory that supports each item; the view type is that factory's
 * index.
 */
class OneRecyclerAdapter(private val factories: List<ItemFactory<*>>) : RecyclerView.Adapter<ItemHolder<*>>() {
    @JvmField
    var data: MutableList<Any> = ArrayList()

    override fun getItemCount(): Int = data.size

    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        // Factory order matters: if factories A and B both accept an item, it gets type 0 and A's
        // rows. An item that no factory accepts throws IllegalStateException.
        val index = factories.indexOfFirst { it.isSupported(item) }
        check(index >= 0) { "no factory for ${item.javaClass.name}" }
        return index
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder<*> = factories[viewType].create(parent)!!

    override fun onBindViewHolder(holder: ItemHolder<*>, position: Int) {
        holder.bindData(position, data[position])
    }
}
