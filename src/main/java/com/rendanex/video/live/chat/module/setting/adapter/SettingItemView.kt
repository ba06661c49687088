/*
 * A FrameLayout row for the settings list that inflates its own layout when constructed and shows
 * a title.
 */
package com.rendanex.video.live.chat.module.setting.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.TextBinding
import com.rendanex.video.live.chat.R

class SettingItemView : FrameLayout {

    private var mBinding: TextBinding? = null

    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        // Inflated without attaching, then added with MATCH_PARENT in both directions, so the row
        // fills this frame whatever layout params the layout's root declares.
        mBinding = DataBindingUtil.inflate<TextBinding>(LayoutInflater.from(context), R.layout.item_setting_view, this, false) as TextBinding?
        addView(mBinding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /**
     * Sets the title on the binding's text view, then calls updateViews on the binding.
     */
    fun bindData(title: String?, isSwitch: Boolean) {
        mBinding?.textView?.setText(title)
        mBinding?.updateViews()
    }


}
