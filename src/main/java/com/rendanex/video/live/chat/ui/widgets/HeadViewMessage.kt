/*
 * A header bar that wraps a data-bound TabLayout in a FrameLayout, builds tabs with custom text
 * views, restyles them as selection changes and links them to a ViewPager. Each constructor calls
 * init, so mBinding is set before any other method uses it. setTabView replaces the tabs from a
 * list of names and can register a PagerDataSetObserver on the adapter, which a
 * PagerObserverDetachListener removes when the tab layout leaves the window. Two helpers reach
 * private TabLayout fields through reflection to change indicator spacing and child clipping.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import app.databinding.TabsBinding2

import com.google.android.material.tabs.TabLayout
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils

import java.lang.reflect.Field

class HeadViewMessage : FrameLayout {
    /**
     * Public to Java callers as a plain field, so PagerDataSetObserver can reach the tab layout
     * through it.
     */
    @JvmField
    var mBinding: TabsBinding2? = null
    /**
     * Selected and reselected tabs both get the selected style, so reselecting reapplies it.
     */
    private val tabListener : TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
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


    /**
     * A null context fails here at the !! before the FrameLayout is built.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context!!, attrs, defStyle) {
        init()
    }

    /**
     * Builds a tab without adding it; the caller adds it. The tab starts in the unselected grey
     * colour at 18sp.
     */
    fun createTab(tabName: String): TabLayout.Tab {
        val tab= mBinding!!.tabLayout.newTab()
        setTabViewNotClipChildren(tab)
        // Inflated with no parent, so the layout's own root params are dropped and replaced below
        // with a match-parent width and a height of 36dp.
        val tabView= LayoutInflater.from(context).inflate(R.layout.tab_item_text_message, null)
        val badge= tabView.findViewById<TextView>(R.id.tab_text)
        badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
        badge.setTextColor(resources.getColor(R.color.black_alpha_30))
        badge.text = tabName
        tab.customView = tabView
        // The tab text is set as well, because updateTabTextView copies tab.text back into the
        // custom text view.
        tab.text = tabName
        tabView.layoutParams = TableLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.dpToPx(36))
        return tab
    }

    private fun updateTabTextView(tab: TabLayout.Tab, isSelected: Boolean) {
        // Tabs without a custom view, or whose custom view has no tab_text view, are left
        // unstyled.
        if (tab.customView == null) return
        val badge: TextView = tab.customView!!.findViewById(R.id.tab_text)
            ?: return
        if (isSelected) {
            badge.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            badge.setTextColor(resources.getColor(R.color.colorAccent))
            tab.customView!!.background = resources.getDrawable(R.drawable.bg_head_view_message_item)
        } else {
            badge.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            badge.setTextColor(resources.getColor(R.color.black_alpha_30))
            tab.customView!!.background = null
        }
        badge.text = tab.text
    }

    fun bindWithViewPager(viewPager: ViewPager?) {
        // If the pager has an adapter, setupWithViewPager fills the tabs from it. The listener is
        // added after this call, so the tab already selected is not restyled until the selection
        // changes.
        mBinding!!.tabLayout.setupWithViewPager(viewPager)
        mBinding!!.tabLayout.addOnTabSelectedListener(tabListener)
    }

    fun init() {
        mBinding = DataBindingUtil.inflate<TabsBinding2>(
                LayoutInflater.from(context),
                R.layout.custom_toolbar_message_view,
                this,
                true)
    }

    fun setCurrentTab(position: Int) {
        // position must be in 0 until the tab count; otherwise getTabAt returns null and the !!
        // throws.
        mBinding!!.tabLayout.getTabAt(position)!!.select()
    }

    fun setIndicatorWidth(marginLeft: Int, marginRight: Int) {
        // The indicator strip is a private field of TabLayout, so it is reached through reflection
        val clazz: Class<*>
        // getDeclaredField searches only this exact runtime class, so the field is found only if
        // that class declares it itself.
        clazz = mBinding!!.tabLayout.javaClass
        var tabStrip: Field? = null
        try {
            tabStrip = clazz.getDeclaredField("slidingTabIndicator")
            tabStrip.setAccessible(true)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }

        var llTab: LinearLayout? = null
        try {
            llTab = tabStrip?.get(mBinding!!.tabLayout) as LinearLayout

            val childCount: Int = llTab.childCount
            for (i in 0 until childCount) {
                val child: View = llTab.getChildAt(i)
                child.setPadding(0, 0, 0, 0)
                // Width 0 with weight 1 gives every tab an equal share of the strip. For example,
                // three tabs each take a third of the width left over after their margins.
                var params: android.widget.LinearLayout.LayoutParams = LinearLayout.LayoutParams(
                        0,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        1f);
                params.marginStart = DimensionUtils.dip2px(context, marginLeft)
                params.marginEnd = DimensionUtils.dip2px(context, marginRight)
                child.layoutParams = params
                child.invalidate()
            }
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }

    }




    fun setTabView(tableNames: List<String>?, adapter: PagerAdapter?) {

        // A null or empty list returns early: the existing tabs stay and no observer is
        // registered.
        if (tableNames == null || tableNames.size == 0) {
            return
        }

        if (adapter != null) {
            // The observer keeps this name list, so later adapter changes post a task with the
            // same names. Each call with an adapter registers a new observer and adds another
            // detach listener.
            val listener = PagerDataSetObserver(this, tableNames)
            try {
                adapter.registerDataSetObserver(listener)
            } catch (ignored: IllegalArgumentException) {
            } catch (ignored: IllegalStateException) {
            }

            val removeListener = PagerObserverDetachListener(adapter, listener)
            mBinding!!.tabLayout.addOnAttachStateChangeListener(removeListener)
        }

        // The old tabs are removed first, then one tab is added per name in list order; duplicate
        // names give duplicate tabs.
        mBinding!!.tabLayout.removeAllTabs()
        for (tabName in tableNames) {
            mBinding!!.tabLayout.addTab(createTab(tabName))
        }
    }

    fun setTabViewNotClipChildren(tab: TabLayout.Tab?) {
        if (tab == null) {
            return
        }
        try {
            // Reads Tab's private "view" field. Any reflection failure is printed and the tab
            // keeps its default clipping.
            val tabViewField: Field = tab.javaClass.getDeclaredField("view")
            tabViewField.isAccessible = true
            val tabView: Any? = tabViewField.get(tab)
            if (tabView is ViewGroup) {
                val viewGroup = tabView
                // With clipping off, the tab's children can draw past its bounds.
                viewGroup.clipChildren = false
                viewGroup.clipToPadding = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun showTabBadge(pos: Int, visible: Boolean) {
        if (mBinding == null)
            return
        // getTabAt returns null for an out-of-range position, so a bad position does nothing.
        if (mBinding!!.tabLayout.getTabAt(pos) == null)
            return
        val tab = mBinding!!.tabLayout.getTabAt(pos)
        if (tab!!.customView == null)
            return
        val badge = tab.customView!!.findViewById<View>(R.id.badge)
        // GONE, not INVISIBLE, so the hidden badge also gives up its layout space.
        badge.visibility = if (visible) View.VISIBLE else View.GONE
    }


}
