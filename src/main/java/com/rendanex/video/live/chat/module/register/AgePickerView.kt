package com.rendanex.video.live.chat.module.register

import agepicker.AgeItem
import android.content.Context
import android.util.AttributeSet
import android.widget.NumberPicker

/**
 * Scrolling picker over age items; the item under the selection line is the selected one.
 */
class AgePickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : NumberPicker(context, attrs) {
    private var items: List<AgeItem> = emptyList()

    /** Shows items in order and selects [selected], or the first item when it is null. */
    fun setItems(items: List<AgeItem>, selected: AgeItem?) {
        this.items = items
        displayedValues = null
        minValue = 0
        maxValue = maxOf(items.size - 1, 0)
        displayedValues = if (items.isEmpty()) null else items.map { it.text }.toTypedArray()
        wrapSelectorWheel = false
        value = maxOf(items.indexOf(selected), 0)
    }

    fun <T> getSelectedItem(type: Class<T>): T? = items.getOrNull(value)?.let { if (type.isInstance(it)) type.cast(it) else null }
}
