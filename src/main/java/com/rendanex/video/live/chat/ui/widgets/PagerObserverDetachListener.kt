/*
 * Unregisters the adapter observer when the tab layout is detached from the window. Exceptions
 * from unregistering are swallowed, such as for an observer that is not registered. Reattaching
 * does not register the observer again.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.database.DataSetObserver
import android.view.View

import androidx.viewpager.widget.PagerAdapter

class PagerObserverDetachListener(private val adapter: PagerAdapter, private val listener: DataSetObserver) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {}

    override fun onViewDetachedFromWindow(v: View) {
        try {
            adapter.unregisterDataSetObserver(listener)
        } catch (ignored: IllegalArgumentException) {
        } catch (ignored: IllegalStateException) {
        }

    }
}
