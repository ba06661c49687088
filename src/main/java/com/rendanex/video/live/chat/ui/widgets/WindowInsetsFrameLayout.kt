/*
 * A frame layout that hands the same window insets to every child and asks for a fresh dispatch
 * whenever a child is added.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.widget.FrameLayout

class WindowInsetsFrameLayout @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context!!, attrs, defStyleAttr
) {
    // hands the same insets to every child instead of letting the first one consume them
    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        // An exception from a child ends the loop silently; the insets are still returned.
        try {
            for (i in 0 until childCount) {
                getChildAt(i).dispatchApplyWindowInsets(insets)
            }
        } catch (e: Exception) {
        }
        return insets
    }

    init {
        // A child added later also gets insets through the fresh dispatch. Calling
        // setOnHierarchyChangeListener again elsewhere would replace this listener.
        setOnHierarchyChangeListener(object : ViewGroup.OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View, child: View) {
                requestApplyInsets()
            }

            override fun onChildViewRemoved(parent: View, child: View) {}
        })
    }
}
