/*
 * Tracks the first visible row of a LinearLayoutManager list. On a scroll state change while that
 * row is 0, it calls onEndReached on the listener once, but only if enabled is true. triggered
 * latches after that first call, and this class never resets it.
 */
package app.player.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class AutoPlayScrollListener : RecyclerView.OnScrollListener() {

    var playerControls: OnEndReachedListener? = null
    var enabled = false
    var firstVisiblePosition = 0
    var triggered = false

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Fires the listener once when the list is scrolled back to the top.
        if (firstVisiblePosition == 0 && !triggered) {
            playerControls?.let {
                if (enabled) {
                    triggered = true
                    it.onEndReached()
                }
            }
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Throws if the layout manager is not a LinearLayoutManager; the result is -1 when no row
        // is visible.
        firstVisiblePosition = (recyclerView.layoutManager as LinearLayoutManager)
                .findFirstVisibleItemPosition()
    }

    interface OnEndReachedListener {

        fun onEndReached()
    }
}
