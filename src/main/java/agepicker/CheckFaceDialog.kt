/*
 * Shows a full-width dialog that cannot be cancelled, after a photo fails the face check;
 * FaceRecognitionCallback creates it, assigns onConfirmClickListener and shows it. onCreateDialog
 * shapes the window itself: transparent background, no cancel by back press or outside touch, 30dp
 * side margins and the dialogBottomAnim window animation.
 */
package agepicker

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import app.chat.handlers.BackKeyListener
import app.databinding.FourTextBinding4
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import base.BaseDataBindingDialog

class CheckFaceDialog : BaseDataBindingDialog<FourTextBinding4>() {

    /**
     * FaceRecognitionCallback sets this to a BackOrHomeClickListener before showing the dialog.
     */
    @JvmField
    var onConfirmClickListener: View.OnClickListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_check_face_dialog
    }

    override fun initView() {
        binding?.textFourth?.setOnClickListener(com.facebook.login.f_2(this, 15))
        binding?.textFirst?.setOnClickListener(com.google.android.material.textfield.c_2(this, 20))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(BackKeyListener(2))
        // A BadTokenException means the host window is no longer usable; the dialog is then
        // returned as is, without the size and padding set below.
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            return dialog
        }
        // Failures while sizing the window are ignored, so the dialog still opens with its default
        // window settings.
        try {
            val window = dialog.window
            val decorView = window?.decorView
            if (decorView != null) {
                // With the window at full width, this padding leaves a 30dp gap at each side.
                decorView.setPadding(
                    DimensionUtils.dpToPx(30), 0,
                    DimensionUtils.dpToPx(30), 0
                )
            }
            val layoutParams = window?.attributes
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full screen width, and as tall as the
            // content.
            layoutParams?.width = -1
            layoutParams?.height = -2
            window?.setAttributes(layoutParams)
            window?.setWindowAnimations(R.style.dialogBottomAnim)
        } catch (e: Exception) {
        }
        return dialog
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
