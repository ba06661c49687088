/*
 * Shows the check-in success dialog with the reward icon and amount. The reward kind and amount
 * come from the "type" and "num" arguments: type 1 shows coins, type 2 shows roses, and other
 * values leave the layout unchanged. The dialog cannot be cancelled by the back key or by outside
 * touches. It is sized in onStart to the screen width minus 32 dp on each side.
 */
package app.checkin

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding.InfoCardBinding
import app.videocall.BaseDialogFragment
import analytics.EventReporter
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DensityUtils
import com.rendanex.video.live.chat.utility.UIHelper

class CheckInSuccessDialogFragment : BaseDialogFragment() {

    private var binding: InfoCardBinding? = null
    private var type = 0
    private var num = 0

    /**
     * No-op by default. Callers assign it before showing the dialog.
     */
    @JvmField
    var onConfirm: () -> Unit = {}

    override fun applyDialogWindow() {
        // Together with isCancelable = false, this keeps back presses and outside touches from
        // closing the dialog.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.window?.apply {
            isCancelable = false
            setBackgroundDrawable(ColorDrawable(0))
            requestFeature(Window.FEATURE_NO_TITLE)
            setWindowAnimations(R.style.DialogWindowSlideInAnimation)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        applyDialogWindow()

        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there
        // are no arguments at all.
        type = arguments?.getInt("type") ?: 1
        num = arguments?.getInt("num") ?: DEFAULT_NUM
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_check_in_success, container, false)

        EventReporter.reportEvent("event_check_in_collected_dialog_show", EventReporter.createBaseParams())

        // Any type other than 1 or 2, including 0 from a missing key, keeps the layout's default
        // icon and subtitle.
        if (type == 1) {
            binding?.apply {
                iconView.setImageResource(R.drawable.img_coins)
                subtitleText.text = context?.getString(R.string.plus_check_in, num)
            }
        } else if (type == 2) {
            binding?.apply {
                iconView.setImageResource(R.drawable.img_roses)
                subtitleText.text = context?.getString(R.string.plus_check_in, num)
            }
        }

        binding?.apply {
            titleText.setOnClickListener(com.google.android.material.textfield.c_2(this@CheckInSuccessDialogFragment, 18))
        }
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // On a 360 dp wide screen, the width is 360 − 64 = 296 dp. The height wraps the
            // content.
            setLayout(UIHelper.getScreenWidth(MiApp.getInstance()) - DensityUtils.dpToPx(32f) * 2, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    companion object {

        private const val DEFAULT_NUM = 0
    }
}
