/*
 * A ConstraintLayout that inflates view_tips_available into itself when constructed and keeps the
 * generated binding; beyond that layout it adds no behaviour.
 */
package com.rendanex.video.live.chat.module.mine.checkin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TextOnlyBinding2
import com.rendanex.video.live.chat.R

class AvailableTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: TextOnlyBinding2

    init {
        // attachToRoot is true, so the layout's views become children of this view instead of
        // forming a separate root.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_tips_available, this, true)
    }
}
