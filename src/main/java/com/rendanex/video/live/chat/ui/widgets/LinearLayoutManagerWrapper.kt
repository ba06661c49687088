/*
 * A LinearLayoutManager that catches certain exceptions from prefetching and layout, prints them
 * and does not pass them on to RecyclerView.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class LinearLayoutManagerWrapper : LinearLayoutManager {

    constructor(context: Context?) : super(context){
    }

    /**
     * Always lays out in normal order; reverse layout is fixed to false.
     */
    constructor(context: Context?, orientation :Int) : super(context,orientation,false){

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int)
            : super(context, attrs, defStyleAttr, defStyleRes) {
    }

    override fun collectAdjacentPrefetchPositions(dx: Int, dy: Int, state: RecyclerView.State, layoutPrefetchRegistry: RecyclerView.LayoutManager.LayoutPrefetchRegistry) {
        try {
            // An IllegalArgumentException stops prefetch collection for this scroll step only.
            super.collectAdjacentPrefetchPositions(dx, dy, state, layoutPrefetchRegistry)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        try {
            // If layout throws one of the two caught exceptions, this pass ends where it stopped,
            // and the children may be only partly laid out until the next layout.
            super.onLayoutChildren(recycler, state)
        } catch (e: java.lang.IndexOutOfBoundsException) {
            e.printStackTrace()
        } catch (e: java.lang.IllegalArgumentException) {
            e.printStackTrace()
        }

    }


}
