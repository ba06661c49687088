/*
 * Places children left to right and starts a new row when the next child would pass the content
 * width. onMeasure and onLayout use the same wrap rule, so the measured size fits the placement.
 * One gap value spaces tags across and rows down, and pads each tag. setItem rebuilds every child.
 * Each tag flips its selected state on a tap and reports it to both listeners.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

/**
 * Tags in rows that wrap (an anchor's languages on the call screens): setItem puts one text tag per
 * item, and rows are aligned to the top or centred vertically by setGravity.
 */
class FluidLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewGroup(context, attrs) {

    private var gravity = Gravity.TOP
    /**
     * 4 dp rounded to pixels. Example: at density 2.75, 4 * 2.75 + 0.5 = 11.5, truncated to 11.
     */
    private val gap = (4 * context.resources.displayMetrics.density + 0.5f).toInt()

    /** A tapped tag's position. */
    open class OnItemClickListener {
        open fun onItemClick(position: Int) {}
    }

    /** A tag's selection changed. */
    open class OnItemSelectListener {
        open fun onItemSelect(position: Int, selected: Boolean) {}
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
        requestLayout()
    }

    /** One tag per item: text size in sp, the text colour, each tag's own copy of background. */
    fun setItem(items: Array<String>?, textSize: Float, textColor: Int, background: Drawable?,
                clickListener: OnItemClickListener?, selectListener: OnItemSelectListener?) {
        removeAllViews()
        items?.forEachIndexed { index, item ->
            val tag = TextView(context)
            tag.text = item
            tag.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
            tag.setTextColor(textColor)
            // A new mutated drawable from the shared constant state keeps one tag's state changes,
            // such as selection, off the others. A drawable without a constant state gives no
            // background.
            tag.background = background?.constantState?.newDrawable()?.mutate()
            tag.setPadding(gap * 2, gap, gap * 2, gap)
            tag.setOnClickListener {
                // The flip happens before the listeners run, so onItemSelect gets the new state.
                it.isSelected = !it.isSelected
                clickListener?.onItemClick(index)
                selectListener?.onItemSelect(index, it.isSelected)
            }
            addView(tag)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // A width spec of size 0 counts as unlimited, so every child fits in one row.
        val maxWidth = MeasureSpec.getSize(widthMeasureSpec).let { if (it == 0) Int.MAX_VALUE else it } - paddingLeft - paddingRight
        var x = 0
        var rowHeight = 0
        var height = 0
        var width = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            // x > 0 keeps at least one child per row, so a tag wider than the row sits alone
            // instead of leaving an empty row.
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                height += rowHeight + gap
                x = 0
                rowHeight = 0
            }
            x += child.measuredWidth + gap
            // x carries a gap after each child; subtracting it gives the row's width. Example:
            // tags 50 and 60 with gap 11 give x = 132 and width 121.
            width = maxOf(width, x - gap)
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // The last row adds its height with no gap after it.
        height += rowHeight
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Wraps against the width actually given, which can differ from the one measured.
        val maxWidth = r - l - paddingLeft - paddingRight
        var x = 0
        var y = paddingTop
        var row = ArrayList<android.view.View>()
        var rowHeight = 0
        fun placeRow() {
            var cx = paddingLeft
            for (child in row) {
                // Example of centring: in a row 40 high, a 30-high child gets top y + 5; otherwise
                // every top sits at y.
                val top = if (gravity and Gravity.VERTICAL_GRAVITY_MASK == Gravity.CENTER_VERTICAL) y + (rowHeight - child.measuredHeight) / 2 else y
                child.layout(cx, top, cx + child.measuredWidth, top + child.measuredHeight)
                cx += child.measuredWidth + gap
            }
            y += rowHeight + gap
        }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (x > 0 && x + child.measuredWidth > maxWidth) {
                placeRow()
                row = ArrayList()
                x = 0
                rowHeight = 0
            }
            row.add(child)
            x += child.measuredWidth + gap
            rowHeight = maxOf(rowHeight, child.measuredHeight)
        }
        // Places the final row; with no children, the list is empty and only y moves.
        placeRow()
    }
}
