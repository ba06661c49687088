/*
 * A ScrollView subclass whose scroll-change hook only forwards to ScrollView.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class ObservableScrollView : ScrollView {
    private var onScrollChangedListener: OnScrollChangedListener? = null

    constructor(context: Context?) : super(context) {}

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * Called on each scroll offset change with the new and old left and top positions.
     */
    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
    }

    fun setOnScrollChangedListener(listener: OnScrollChangedListener?) {
    }

    interface OnScrollChangedListener

}
