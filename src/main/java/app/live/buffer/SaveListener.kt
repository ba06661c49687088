/*
 * Fills the bottom dialog once it is ready. It adds save and delete as colored options, then a
 * cancel button that dismisses the dialog, with spacers in between, so options appear in call
 * order. Each option hands the fragment and the message to a MessageMenuClickListener.
 */
package app.live.buffer

import app.chat.model.ChatMessageModel
import chat.listeners.MessageMenuClickListener
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.chat.content.MiAbsMessageFragment
import com.rendanex.video.live.chat.ui.widgets.BottomSelectDialog

/** The long-press menu of a picture: save, delete, cancel. */
class SaveListener(private val type: Int, private val model: ChatMessageModel, private val fragment: MiAbsMessageFragment<*>) :
    BottomSelectDialog.DialogReadyListener {
    override fun onDialogReady(dialog: BottomSelectDialog) {
        dialog.applyReportBackground()
        dialog.addLargeSpacer()
        // Save passes code 0 and delete passes code 1. The two options differ only in this code,
        // their colour and their label.
        dialog.addColoredOption(R.color.white_alpha_80, R.drawable.bg_0afffffff_r12,
            MessageMenuClickListener(fragment, model, 0), fragment.getString(R.string.save))
        dialog.addSmallSpacer()
        dialog.addColoredOption(R.color.color_ffff2e2e, R.drawable.bg_0afffffff_r12,
            MessageMenuClickListener(fragment, model, 1), fragment.getString(R.string.delete))
        dialog.addSmallSpacer()
        dialog.addButtonOption(fragment.getString(R.string.cancel)) { dialog.dismissAllowingStateLoss() }
    }
}
