/*
 * Makes tabs share the strip width equally. Every added tab goes through setTab, which reads the
 * Tab's private view field by reflection and gives it MATCH_PARENT layout params with weight 1. If
 * the field is missing or inaccessible, the exception is printed and the tab keeps its default
 * layout.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.google.android.material.tabs.TabLayout

class CustomTabLayout : TabLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun addTab(tab: Tab, position: Int, setSelected: Boolean) {
        super.addTab(tab, position, setSelected)
        setTab(tab)
    }

    fun setTab(tab: Tab) {
        try {
            val tabFiled = Tab::class.java.getDeclaredField("view")
            tabFiled.isAccessible = true
            val tabView = tabFiled[tab] as LinearLayout
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
            // Giving every tab view the same weight divides the strip's width equally among them.
            layoutParams.weight = 1f
            tabView.layoutParams = layoutParams
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
