/*
 * Turns the shared centered dialog into a block confirmation: it reveals an extra tip line, labels
 * the buttons Cancel and Block in white, and sets the description's line spacing and typeface.
 */
package com.rendanex.video.live.chat.module.mine

import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.ui.widgets.BaseCenterDialog

class BlockTipsFragment : BaseCenterDialog() {
    override fun setupContent() {
        binding?.fourthText?.setVisibility(View.VISIBLE)
        binding?.fourthText?.setText(R.string.bind_tips)
        binding?.secondText?.setText(R.string.cancel)
        binding?.thirdText?.setText(R.string.block)
        binding?.thirdText?.setTextColor(Color.parseColor("#FFFFFFFF"))
        binding?.firstText?.setText(R.string.block_des)
        // No extra spacing in pixels, with a 1.1 line-height multiplier.
        binding?.firstText?.setLineSpacing(0f, 1.1f)
        binding?.firstText?.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL))
    }
}
