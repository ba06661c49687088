/*
 * Builds one centred TextView tab per page title of a ViewPager's adapter, inside a horizontal
 * strip. Tapping a tab sets the pager's current item. A page-change listener marks the tab of the
 * selected page as selected, so the tab styling follows swipes as well as taps.
 */
package com.rendanex.video.live.chat.ui.widgets.customtab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A strip of tabs, one per page title of the pager it is set on: a tab selects its page, and the
 * current page's tab is shown selected.
 */
class SlidingTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    HorizontalScrollView(context, attrs) {
    /**
     * The strip is the scroll view's only child, and every tab lives in it.
     */
    private val strip = LinearLayout(context)

    init {
        isHorizontalScrollBarEnabled = false
        addView(strip)
    }

    fun setViewPager(viewPager: ViewPager?) {
        // Clearing first lets setViewPager be called again without doubling the tabs. A null
        // pager, or one without an adapter, leaves the strip empty.
        strip.removeAllViews()
        val adapter = viewPager?.adapter ?: return
        for (i in 0 until adapter.count) {
            val tab = TextView(context)
            tab.text = adapter.getPageTitle(i)
            tab.gravity = Gravity.CENTER
            tab.setPadding(24, 0, 24, 0)
            tab.setOnClickListener { viewPager.currentItem = i }
            strip.addView(tab, LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT))
        }
        select(viewPager.currentItem)
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = select(position)
        })
    }

    private fun select(position: Int) {
        for (i in 0 until strip.childCount) {
            // Only the tab at position is selected; a position outside the tabs selects none.
            strip.getChildAt(i).isSelected = i == position
        }
    }
}
