/*
 * Shows a centered confirmation dialog with a title taken from a string resource and two buttons
 * labelled with the quit and retry strings. ConfirmDialogFactory stores the three resource ids in
 * the arguments, and setupContent reads them back and attaches leftClickListener and
 * rightClickListener. Those listeners must be assigned before setupContent runs; otherwise the
 * buttons receive null listeners.
 */
package com.rendanex.video.live.chat.module.login

import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.ui.widgets.BaseCenterDialog

class ConfirmDialog : BaseCenterDialog() {
    var leftClickListener: View.OnClickListener? = null

    var rightClickListener: View.OnClickListener? = null

    object ConfirmDialogFactory {
        /**
         * The keys "title", "leftText" and "rightText" must match the ones setupContent reads.
         */
        fun newInstance(stringId: Int): ConfirmDialog {
            val dialog = ConfirmDialog()
            val args = Bundle()
            args.putInt("title", stringId)
            args.putInt("leftText", R.string.quit)
            args.putInt("rightText", R.string.retry)
            dialog.arguments = args
            return dialog
        }
    }

    override fun setupContent() {
        // The fourth text view of the shared layout is hidden because this dialog uses only the
        // title and two buttons.
        binding?.fourthText?.setVisibility(View.GONE)
        if (arguments != null) {
            binding?.firstText?.setTextColor(Color.parseColor("#CC000000"))
            binding?.firstText?.setText(requireArguments().getInt("title"))
            binding?.secondText?.setText(requireArguments().getInt("leftText"))
            binding?.thirdText?.setText(requireArguments().getInt("rightText"))
        }
        binding?.secondText?.setOnClickListener(leftClickListener)
        binding?.thirdText?.setOnClickListener(rightClickListener)
    }

    companion object {
        @JvmField
        val DEFAULT_INT: Int = 0
    }
}
