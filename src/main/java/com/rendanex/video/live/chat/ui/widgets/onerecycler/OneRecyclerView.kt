package com.rendanex.video.live.chat.ui.widgets.onerecycler

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * A vertical list set up with item factories (init) and filled with setData.
 */
class OneRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    fun init(vararg factories: ItemFactory<*>) {
        if (layoutManager == null) {
            layoutManager = LinearLayoutManager(context)
        }
        super.setAdapter(OneRecyclerAdapter(factories.toList()))
    }

    override fun getAdapter(): OneRecyclerAdapter? = super.getAdapter() as OneRecyclerAdapter?

    fun setData(list: List<Any>) {
        val adapter = getAdapter() ?: return
        adapter.data = ArrayList(list)
        adapter.notifyDataSetChanged()
    }
}
