/*
 * A FrameLayout row that inflates its item layout in its only constructor and shows a single
 * title; a null title leaves the text empty.
 */
package com.rendanex.video.live.chat.module.setting.about.adapter

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ItemAboutUsViewBinding
import com.rendanex.video.live.chat.R

class AboutUsItemView : FrameLayout {

    private var mBinding: ItemAboutUsViewBinding? = null

    constructor(context: Context) : super(context) {
        init()
    }

    private fun init() {
        // Passing true for attachToRoot adds the inflated layout directly as a child of this
        // frame, so no separate addView call is needed.
        mBinding = DataBindingUtil.inflate<ItemAboutUsViewBinding>(LayoutInflater.from(context), R.layout.item_about_us_view, this, true) as ItemAboutUsViewBinding?
    }

    fun bindData(title: String?) {
        mBinding?.textView?.text = title
    }

}
