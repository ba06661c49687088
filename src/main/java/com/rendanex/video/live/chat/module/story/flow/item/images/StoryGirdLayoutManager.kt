/*
 * A three-column grid layout manager that reports no scrolling on either axis, so the grid never
 * scrolls itself.
 */
package com.rendanex.video.live.chat.module.story.flow.item.images

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

open class StoryGirdLayoutManager(context: Context) :
    GridLayoutManager(context, 3) {

    final override fun canScrollHorizontally(): Boolean = false

    final override fun canScrollVertically(): Boolean = false
}
