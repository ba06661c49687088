/*
 * Hosts a TabLayout inflated from a toolbar layout and styles its tabs. Tabs either come from a
 * ViewPager through bindWithViewPager or are built by setTabView, each with a custom TextView. The
 * selection listener is attached only in bindWithViewPager. It makes the selected tab's text bold
 * in the accent color and the others normal in the unselected color. setIndicatorWidth reaches
 * TabLayout's private strip by reflection to give every tab an equal width with the given margins.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import app.databinding.TabsBinding
import com.google.android.material.tabs.TabLayout
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import java.lang.reflect.Field

class HeadView : FrameLayout  {
    /**
     * Set by init in every constructor, so the !! uses below hold once construction finishes.
     */
    private var mBinding: TabsBinding? = null
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        init()
    }

    private fun createTab(title: String): TabLayout.Tab {
        val tab = mBinding!!.tabLayout.newTab()
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.tab_item_text, null)
        val text = view.findViewById<TextView>(R.id.tab_text)
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        text.setTextColor(resources.getColor(R.color.conversation_tab_unselected_color))
        text.text = title
        tab.customView = view
        // tab.text is set as well as the TextView, because updateTabTextView copies tab.text back
        // into the view on every selection change.
        tab.text = title
        return tab
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.custom_toolbar_view, this, true)
    }

    private val tabListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            updateTabTextView(tab, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {
            updateTabTextView(tab, false)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            updateTabTextView(tab, true)
        }
    }

    private fun updateTabTextView(tab: TabLayout.Tab, isSelected: Boolean) {
        // Tabs without the custom view, such as those setupWithViewPager builds from the pager
        // adapter, are left unstyled.
        val customView = tab.customView ?: return
        val text = customView.findViewById<TextView>(R.id.tab_text) ?: return
        if (isSelected) {
            text.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            text.setTextColor(resources.getColor(R.color.colorAccent))
        } else {
            text.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            text.setTextColor(resources.getColor(R.color.conversation_tab_unselected_color))
        }
        text.text = tab.text
    }

    fun bindWithViewPager(pager: ViewPager?) {
        mBinding!!.tabLayout.setupWithViewPager(pager)
        mBinding!!.tabLayout.addOnTabSelectedListener(tabListener)
    }

    fun setCurrentTab(position: Int) {
        // position must be an existing tab index; otherwise getTabAt returns null and the !!
        // throws.
        val tab = mBinding!!.tabLayout.getTabAt(position)
        tab!!.select()
    }

    /**
     * Each tab view gets zero padding, zero width and weight 1, so all tabs share the strip
     * equally. marginStart and marginEnd are taken as dp and passed through DimensionUtils.dpToPx.
     */
    fun setIndicatorWidth(marginStart: Int, marginEnd: Int) {
        val tabLayout = mBinding!!.tabLayout.javaClass
        var tabStrip: LinearLayout? = null
        var tabStripField: Field? = null
        try {
            tabStripField = tabLayout.getDeclaredField("slidingTabIndicator")
            tabStripField!!.isAccessible = true
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        try {
            if (tabStripField != null) {
                tabStrip = tabStripField[mBinding!!.tabLayout] as LinearLayout
            }
            val childCount = tabStrip!!.childCount
            for (i in 0 until childCount) {
                val tabView = tabStrip.getChildAt(i)
                //clear padding
                tabView.setPadding(0, 0, 0, 0)
                //layout
                val params: LinearLayout.LayoutParams = LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT)
                params.marginStart = DimensionUtils.dpToPx(context, marginStart)
                params.marginEnd = DimensionUtils.dpToPx(context, marginEnd)
                params.weight = 1f
                tabView.layoutParams = params
                tabView.invalidate()
            }
        } catch (ignore: IllegalAccessException) {
            ignore.printStackTrace()
        }
    }

    fun setTabView(tabName: List<String>?) {
        // A null or empty list leaves the current tabs as they are instead of clearing them.
        if(tabName == null || tabName.size == 0 ) {
            return
        }
        mBinding!!.tabLayout.removeAllTabs()
        for (name in tabName) {
            val tab = createTab(name)
            mBinding!!.tabLayout.addTab(tab)
        }
    }

}
