/*
 * A frame that listens to its own clicks and flips a liked flag on each one, mirroring the flag
 * into the selected state so that selector drawables can show it.
 */
package com.rendanex.video.live.chat.ui.widgets.like

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/** A heart-style toggle: each tap flips it between liked and not liked. */
open class LikeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var liked = false

    init {
        setOnClickListener(this)
    }

    fun isLiked(): Boolean = liked

    fun setLiked(value: Boolean) {
        liked = value
        // setLiked only changes the flag and the selected look; nothing else is told of the
        // change.
        isSelected = value
    }

    override fun onClick(v: View) {
        setLiked(!liked)
    }
}
