/*
 * Shows a non-cancelable two-panel dialog whose click listeners the caller assigns beforehand. Its
 * window is transparent, untitled and uses the dialog window animation. In onStart the window is
 * sized to the screen width minus 30 dp on each side, with wrap-content height.
 */
package app.videocall

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding.DualPanelBinding
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DensityUtils
import com.rendanex.video.live.chat.utility.UIHelper

/**
 * 免费聊天结束弹窗
 */
class FreeChatOverDialog : BaseDialogFragment() {
    var binding: DualPanelBinding? = null
    /**
     * Must be assigned before onCreateView runs, because they are read only there. The right panel
     * gets the cancel listener and the left panel the confirm listener.
     */
    var onCancelClickListener: View.OnClickListener? = null
    var onConfirmClickListener: View.OnClickListener? = null

    override fun applyDialogWindow() {
        val window = dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // requestFeature only takes effect before the window's content is set, which is why this
        // runs from onCreateView before inflation.
        window.requestFeature(Window.FEATURE_NO_TITLE)
        window.setWindowAnimations(R.style.DialogWindowAnimation)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        applyDialogWindow()
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_free_chat_over, null, false)
        // Back presses and outside touches do not dismiss it; only the panel listeners can.
        isCancelable = false
        binding?.run {
            rightPanel.setOnClickListener(onCancelClickListener)
            leftPanel.setOnClickListener(onConfirmClickListener)
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            // For example, on a 1080 px wide screen where dp2px(30f) is 90 px, the width is 1080 −
            // 180 = 900 px.
            val width =
                UIHelper.getScreenWidth(MiApp.instance) - DensityUtils.dp2px(
                    30f
                ) * 2
            dialog.window!!.setLayout(
                width,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
