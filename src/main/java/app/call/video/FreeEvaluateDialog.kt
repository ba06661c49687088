package app.call.video

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.rendanex.video.live.chat.ui.widgets.BaseDialog

/**
 * The dialog at the end of a free call: who the call was with, where it came from and its root.
 * Full screen, and neither back nor an outside tap closes it (BaseDialog); its message click
 * (ClickDispatcher case 11) reports the click, closes it and opens the chat with targetJid.
 */
class FreeEvaluateDialog(
    context: Context,
    @JvmField val targetJid: String?,
    @JvmField val source: String?,
    @JvmField val root: String?
) : BaseDialog(context) {

    override fun createContent(frame: FrameLayout): View = FrameLayout(frame.context)

    fun closeDialog() = dismissDialog()
}
