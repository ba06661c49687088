/*
 * Shows a non-cancelable dialog where the second text triggers retryClickListener and the third
 * triggers cancelClickListener. Both listeners are attached only in onCreateView, so they must be
 * set before the dialog is shown. A listener left null gives its text no action. In onStart the
 * width is set to the screen width minus 30dp on each side, with height wrapping its content.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TripleTextBinding3
import app.videocall.BaseDialogFragment
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.UIHelper
import com.rendanex.video.live.chat.utility.DensityUtils

class RetryDialog : BaseDialogFragment() {
    var retryClickListener: View.OnClickListener? = null
    var cancelClickListener: View.OnClickListener? = null
    var binding: TripleTextBinding3? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        applyDialogWindow()
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_retry, null, false)
        if (binding?.secondText != null) binding!!.secondText.setOnClickListener(retryClickListener)
        if (binding?.thirdText != null) binding!!.thirdText.setOnClickListener(cancelClickListener)
        // Back presses and outside taps do nothing, so the dialog only closes through the code
        // behind its two listeners.
        setCancelable(false)
        return if (binding != null) binding!!.root else null
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null && dialog.window != null) {
            val width =
                UIHelper.getScreenWidth(
                    MiApp.instance.getAppContext()
                ) - DensityUtils.dp2px(30f) * 2
            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
