/*
 * Base dialog fragment for the video-call screens. It marks the dialog window secure when it
 * starts, and falls back to a state-loss-tolerant add when show() fails. It also tells an optional
 * listener when the view is destroyed, and offers helpers that style the window and close the host
 * activity's loading dialog.
 */
package app.videocall

import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.utility.UIHelper

open class BaseDialogFragment : DialogFragment() {

    /**
     * Makes the window background transparent, requests a window feature and sets the slide-in
     * animation. The window only accepts requestFeature before content is added, so this must run
     * before the dialog's content is set.
     */
    open fun applyDialogWindow() {
        dialog?.let {
            it.window?.let { w ->
                w.setBackgroundDrawable(ColorDrawable(0))
                w.requestFeature(1)
                w.setWindowAnimations(R.style.DialogWindowSlideInAnimation)
            }
        }
    }

    /**
     * The listener fires on every view destruction, including configuration changes, not only on a
     * user dismiss.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (dismissListener != null) {
            dismissListener!!.onDismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            if (it.window != null) {
                // FLAG_SECURE keeps the dialog content out of screenshots and off non-secure
                // displays.
                it.window!!.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE)
            }
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            e.toString()
            // show() can fail once state is saved; add the dialog directly instead.
            if (!this.isAdded) {
                // The dialog is added only if it is not already attached, so a failed show cannot
                // add it twice.
                val ft = manager.beginTransaction()
                ft.add(this, tag)
                ft.commitAllowingStateLoss()
            }
        }
    }

    open fun dismissLoadingDialog() {
        activity?.let {
            // The loading dialog belongs to the activity, so this is a no-op unless the host is a
            // valid MiVideoChatActivity.
            if (UIHelper.isValidActivity(it) && it is MiVideoChatActivity<*>) {
                it.dismissLoadingDialog()
            }
        }
    }

    var dismissListener: DismissListener? = null

    interface DismissListener {
        fun onDismiss()
    }

}
