/*
 * Draws a row of thin bar segments, one per ViewPager page, and highlights the segment for the
 * current page. setViewPager reads the page count from the adapter, fixes the width for one or two
 * pages, builds the segments by splitting that width, and then registers a scroll listener that
 * recolours them. The view must already have layout params when setViewPager is called. Each call
 * appends another set of segments and another listener, so it is meant to be called once.
 */
package com.rendanex.video.live.chat.module.mine

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils

class LineViewPagerIndicator : LinearLayout {
    private var position = 0
    private var pageCount = 0
    private var selectedColor = R.color.white
    private var unselectedColor = R.color.white_alpha_40
    private var itemViewList: MutableList<TextView> = ArrayList()
    /**
     * Gap between segments in pixels, subtracted from the total width before the width is split.
     */
    private var itemDecoration = DimensionUtils.dpToPx(context, 2)

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        orientation = HORIZONTAL
    }

    fun setViewPager(viewPager: ViewPager) {
        // The !! throws if the pager has no adapter yet; the page count is read once, so later
        // adapter changes are not reflected.
        val adapter = viewPager.adapter!!
        pageCount = adapter.count
        setLayoutWidth()
        addItemView()
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // During a drag this is the index of the leftmost visible page, so the highlight
                // follows that page while scrolling.
                this@LineViewPagerIndicator.position = position
                refreshItem(position)
            }

            override fun onPageSelected(position: Int) {}
            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private fun addItemView() {
        val mLayoutWidth = layoutParams.width
        // Example: two pages fix the width at 110dp; at density 2 that is 220px, and with a 4px
        // gap each segment is (220 - 4) / 2 = 108px. For three or more pages the width from the
        // view's own layout params is used unchanged, so it needs to be a fixed size. With zero
        // pages the loop adds nothing.
        val itemWidth = (mLayoutWidth - itemDecoration * (pageCount - 1)).toFloat() / pageCount
        for (index in 0 until pageCount) {
            val mTextView = TextView(context)
            val mLayoutParams =
                LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            mTextView.width = itemWidth.toInt()
            mTextView.height = DimensionUtils.dp(2)
            mTextView.background =
                ContextCompat.getDrawable(context, R.drawable.bg_corner_1_white_40)
            // Every segment except the last gets an end margin, so the row ends flush with the
            // view's edge.
            if (index != pageCount - 1) {
                mLayoutParams.marginEnd = DimensionUtils.dp(2)
            }
            mTextView.layoutParams = mLayoutParams
            addView(mTextView)
            itemViewList.add(mTextView)
        }
        invalidate()
    }

    /**
     * Every segment's background is replaced on each scroll callback: full white for the segment
     * at position, the 40% drawable for all the others.
     */
    private fun refreshItem(position: Int) {
        val mSize = itemViewList.size
        for (index in 0 until mSize) {
            if (position == index) {
                itemViewList[index].background =
                    ContextCompat.getDrawable(context, R.drawable.bg_corner_1_white)
            } else {
                itemViewList[index].background =
                    ContextCompat.getDrawable(context, R.drawable.bg_corner_1_white_40)
            }
        }
    }

    /**
     * One page gets 55dp and two pages get 110dp, which is 55dp per segment. Any other count keeps
     * the width from the layout.
     */
    private fun setLayoutWidth() {
        val mLayoutParams = layoutParams
        if (pageCount == 1) {
            mLayoutParams.width = DimensionUtils.dp(55)
            layoutParams = mLayoutParams
        } else if (pageCount == 2) {
            mLayoutParams.width = DimensionUtils.dp(110)
            layoutParams = mLayoutParams
        }
    }

    companion object {
        const val TAG = "LineViewPagerIndicator"
    }
}
