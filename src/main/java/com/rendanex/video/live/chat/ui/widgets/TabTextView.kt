/*
 * A tab label that turns bold while selected and goes back to the default typeface when
 * deselected.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TabTextView : AppCompatTextView {
    companion object {
        private val SELECTED_TYPE_FACE = Typeface.DEFAULT_BOLD
        private val NORMAL_TYPE_FACE = Typeface.DEFAULT
    }

    /**
     * Each constructor asserts the context with !!, so a null context throws before the view
     * exists.
     */
    constructor(context: Context?) : super(context!!) {}
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {}
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
    }

    override fun setSelected(selected: Boolean) {
        // The old state must be read before super changes it, or the change check below could
        // never see a difference.
        val old = isSelected
        super.setSelected(selected)
        // only switch the typeface when the selection actually changes
        if (old != selected) {
            typeface = if (selected) SELECTED_TYPE_FACE else NORMAL_TYPE_FACE
        }
    }
}
