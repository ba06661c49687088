/*
 * A call-screen panel with a four-column grid of emoji thumbnails inside a 240dp-high list. reload
 * in the base class stores the material groups and then calls onReload. onReload flattens every
 * nested list into items and refreshes the adapter. A tap forwards the emoji and its view to the
 * inherited itemClickListener.
 */
package com.rendanex.video.live.chat.module.live.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import chat.message.MaterialGroup
import chat.message.MaterialMessage
import com.bumptech.glide.Glide
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils

/** The call's emoji panel: every emoji of every category in one grid; a tap sends it. */
class EmojisView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AbsWidgetView<MaterialGroup, MaterialMessage>(context, attrs) {
    /**
     * The flat list the adapter reads; it is rebuilt from groups on each reload.
     */
    private val items = ArrayList<MaterialMessage>()
    private val list = RecyclerView(context)

    init {
        setBackgroundResource(R.color.black_alpha_80)
        // Four cells per row. For example, 20 emojis make 5 rows of 64dp, which is 320dp, more
        // than the 240dp list, so the grid scrolls.
        list.layoutManager = GridLayoutManager(context, 4)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val size = DimensionUtils.dpToPx(64)
                val image = ImageView(parent.context)
                // -1 is MATCH_PARENT, so each cell fills its column's width.
                image.layoutParams = ViewGroup.LayoutParams(-1, size)
                return object : RecyclerView.ViewHolder(image) {}
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val item = items[position]
                val image = holder.itemView as ImageView
                // The default emoji drawable shows until the thumbnail arrives.
                Glide.with(image).load(item.material?.thumbUrl).placeholder(R.drawable.ic_emoji_default).into(image)
                // The listener is read at tap time, so one set after binding still receives taps.
                image.setOnClickListener { itemClickListener?.onItemClick(item, it) }
            }

            override fun getItemCount(): Int = items.size
        }
        // The list is fixed at 240dp high and fills the panel's width.
        addView(list, LayoutParams(-1, DimensionUtils.dpToPx(240)))
    }

    /**
     * Comes from measuredHeight, which is 0 until the panel has been laid out once.
     */
    fun getEmojiHeight(): Int = panelHeight()

    /**
     * items is cleared first, so a reload replaces the grid rather than appending to it. A group
     * whose groups is null adds nothing.
     */
    override fun onReload() {
        items.clear()
        for (group in groups) {
            group.groups?.forEach { items.addAll(it) }
        }
        list.adapter?.notifyDataSetChanged()
    }
}
