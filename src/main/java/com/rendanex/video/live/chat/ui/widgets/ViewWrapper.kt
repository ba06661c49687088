package com.rendanex.video.live.chat.ui.widgets

import android.view.View
import androidx.annotation.Keep

/**
 * Exposes the layout width and height of a view as properties.
 */
@Keep
class ViewWrapper(private val view: View) {
    /**
     * These are layout params, so MATCH_PARENT or WRAP_CONTENT can come back, not a measured size.
     */
    var width: Int
        @Keep
        get() = view.layoutParams.width
        /**
         * Changes the view's existing layout params in place, which must not be null, then
         * requests layout.
         */
        @Keep set(width) {
            view.layoutParams.width = width
            view.requestLayout()
        }

    var height: Int
        @Keep
        get() = view.layoutParams.height
        @Keep set(height) {
            view.layoutParams.height = height
            view.requestLayout()
        }
}
