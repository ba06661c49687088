/*
 * Shows a non-cancelable dialog whose first text is formatted from two argument strings and whose
 * third text runs closeClickListener. In onStart it sets the dialog width to the screen width
 * minus a fixed margin on each side. The listener must be assigned before the view is created,
 * because it is attached only during onCreateView.
 */
package app.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.TitleTextsBinding
import app.videocall.BaseDialogFragment
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.UIHelper
import com.rendanex.video.live.chat.utility.DensityUtils

class MigrateSuccessDialog : BaseDialogFragment() {
    var closeClickListener: View.OnClickListener? = null
    var binding: TitleTextsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        applyDialogWindow()
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_migrate_success, null, false)
        // Missing arguments become empty strings, so the formatted text never contains "null".
        val oldName: String = arguments?.getString("text1") ?: ""
        val newName: String = arguments?.getString("text2") ?: ""
        binding?.firstText?.setText(
            getString(
                R.string.migrate_success_desc,
                oldName,
                newName
            )
        )
        // A null closeClickListener leaves the third text without any click action, and no other
        // control dismisses the dialog.
        if (binding != null && binding!!.thirdText != null) binding!!.thirdText.setOnClickListener(
            closeClickListener
        )
        setCancelable(false)
        return if (binding != null) binding!!.root else null
    }

    override fun onStart() {
        super.onStart()
        val dialog = getDialog()
        if (dialog != null && dialog.window != null) {
            // Screen width minus 30dp per side. For example, on a 1080px screen with 3x density:
            // 1080 - 90*2 = 900px.
            val width =
                UIHelper.getScreenWidth(MiApp.instance.getAppContext()) - DensityUtils.dp2px(30f) * 2
            dialog.window!!.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {
        const val DEFAULT_ARG: Int = 0
    }
}
