/*
 * A ScrollView that refuses every touch event before it reaches itself or its children.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class NoFocusScrollView : ScrollView {

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {}

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Returning false without calling super means no child gets the gesture and the parent
        // treats the touch as unhandled, so touches never scroll this view.
        return false
    }
}
