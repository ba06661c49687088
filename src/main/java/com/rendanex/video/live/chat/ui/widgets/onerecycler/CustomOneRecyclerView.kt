package com.rendanex.video.live.chat.ui.widgets.onerecycler

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * The list the app's list layouts name: a OneRecyclerView with an empty view over it. init() takes
 * the source that fills it and the factories of its rows; the empty view shows while there are no
 * items.
 */
open class CustomOneRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /** Fills the list, e.g. by setData once a request answers. */
    interface DataSource {
        fun load(view: CustomOneRecyclerView)
    }

    val list = OneRecyclerView(context)
    private val emptyText = TextView(context)
    private val emptyImage = ImageView(context)
    private val emptyView = LinearLayout(context)

    init {
        addView(list, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        emptyView.orientation = LinearLayout.VERTICAL
        emptyView.gravity = Gravity.CENTER
        emptyView.addView(emptyImage)
        emptyView.addView(emptyText)
        emptyView.visibility = View.GONE
        addView(emptyView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    fun init(source: DataSource?, vararg factories: ItemFactory<*>) {
        list.init(*factories)
        source?.load(this)
    }

    /** The items shown. */
    val data: MutableList<Any>
        get() = list.adapter?.data ?: mutableListOf()

    fun setData(items: List<Any>?) {
        list.setData(items ?: emptyList())
        updateEmptyView()
    }

    fun updateEmptyView() {
        emptyView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
    }

    fun setEmptyText(resId: Int) = emptyText.setText(resId)

    fun setEmptyTextColor(resId: Int) = emptyText.setTextColor(ContextCompat.getColor(context, resId))

    fun setEmptyImage(resId: Int) = emptyImage.setImageResource(resId)

    /** This list has no reload control to show. */
    fun hideEmptyReload(hide: Boolean) {}
}
