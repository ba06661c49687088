/*
 * Shows the video chat close dialog from a data-bound layout inside an AlertDialog, but only when
 * UIHelper accepts the activity. The root view is clipped to rounded corners, a touch outside
 * cancels the dialog, and the window is resized after it is shown.
 */
package app.call.video

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.click.RoundedOutlineProvider
import app.databinding.ThreeTextBinding7
import app.friends.DialogClickListener
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper

/**
 * 关闭视频聊天对话框
 */
object VideoChatCloseDialog {
    /**
     * 展示关闭视频聊天对话框
     * @param activity 上下文 Activity
     * @param onConfirm 交给第二个按钮点击监听器的回调
     */
    fun showCloseDialog(activity: FragmentActivity?, onConfirm: Runnable?) {
        if (!UIHelper.isValidActivity(activity)) return

        var inflate: ThreeTextBinding7 = DataBindingUtil.inflate(
            LayoutInflater.from(activity), R.layout.dialog_video_chat_close, null, false
        )
        val builder = AlertDialog.Builder(activity!!, R.style.BaseDialog)
            .setView(inflate.getRoot())
        val dialog = builder.create()

        // Only the second button gets onConfirm (dismiss, then run it). The first button only
        // dismisses.
        inflate.secondText.setOnClickListener(
            DialogClickListener(1, dialog, onConfirm)
        )
        // Corners are rounded at 14 dp by clipping the root view to its outline.
        val cornerRadiusPx = DimensionUtils.dpToPx(14)

        inflate.getRoot().setOutlineProvider(RoundedOutlineProvider(cornerRadiusPx))
        inflate.getRoot().setClipToOutline(true)

        inflate.firstText.setOnClickListener(
            View.OnClickListener {
                dialog.dismiss()
            }
        )
        dialog.setCanceledOnTouchOutside(true)

        try {
            dialog.show()
            // Sizing comes after show(). The window fills the width, less 30 dp of decor padding
            // on each side, and wraps its content height. Any exception from showing or sizing is
            // swallowed, so a failed show leaves no dialog and raises no error.
            val window: Window? = dialog.getWindow()
            if (window != null) {
                window.getDecorView().setPadding(DimensionUtils.dpToPx(30), 0, DimensionUtils.dpToPx(30), 0)
                val layoutParams: WindowManager.LayoutParams = window.getAttributes()
                layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                window.setAttributes(layoutParams)
            }
        } catch (ignored: Exception) {
            // ignored
        }
    }
}
