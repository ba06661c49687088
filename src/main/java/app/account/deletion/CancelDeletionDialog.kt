/*
 * Shows a non-cancelable, slide-in dialog that tells the user how many hours remain before account
 * deletion and lets them back out or confirm. The hour count arrives in the arguments under
 * KEY_COUNT_DOWN_TIME and is formatted into an HTML string resource. Each display is reported as
 * an analytics event. Button clicks reach onClick through the binding's click listener, which
 * dismisses the dialog before calling the Listener.
 */
package app.account.deletion

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import analytics.EventReporter
import app.databinding.ClickableTextBinding
import app.videocall.BaseDialogFragment
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DensityUtils
import com.rendanex.video.live.chat.utility.UIHelper

/**
 * 取消账号删除
 */
class CancelDeletionDialog : BaseDialogFragment(), View.OnClickListener {
    var binding: ClickableTextBinding? = null
    var listener: Listener? = null
    /**
     * Hours shown in the message; onCreateView overwrites it from the arguments when they are
     * present.
     */
    var countDownTime = DEFAULT_COUNT_DOWN

    companion object {
        private const val DEFAULT_COUNT_DOWN = 1
        const val KEY_COUNT_DOWN_TIME = "count_down"
        const val DEFAULT_MODE = 0
    }

    /**
     * Returning false, together with setCanceledOnTouchOutside(false), means only the two buttons
     * close the dialog.
     */
    override fun isCancelable(): Boolean {
        return false
    }

    override fun applyDialogWindow() {
        getDialog()?.setCanceledOnTouchOutside(false)
        getDialog()?.also { dialog ->
            dialog.window?.also { window ->
                isCancelable = false
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.requestFeature(Window.FEATURE_NO_TITLE)
                window.setWindowAnimations(R.style.DialogWindowSlideInAnimation)
            }
        }
    }

    override fun onClick(v: View) {
        // The dialog is dismissed first, so the listener runs after it is already closing; any
        // other view id is ignored.
        if (v.id == R.id.tv_back) {
            dismiss()
            listener?.onCancel()
        } else if (v.id == R.id.tv_sure) {
            dismiss()
            listener?.onConfirm()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        applyDialogWindow()
        arguments?.also { bundle ->
            countDownTime = bundle.getInt(KEY_COUNT_DOWN_TIME)
        }
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_cancel_deletion,
            container,
            false,
        )
        countDownTime.also { time ->
            context?.also { context ->
                val html = context.resources.getString(
                    R.string.cancel_deletion_content,
                    time
                )
                // The resource text may contain markup, so it is parsed into a Spanned rather than
                // set as plain text.
                val spanned = Html.fromHtml(html)
                binding?.second?.text = spanned
                // The event is sent on each view creation, with the hour count as a string, e.g.
                // "3".
                val params = EventReporter.createBaseParams()
                params.put("remaining_time", time.toString())
                EventReporter.reportEvent("event_account_deletion_tips_dialog_show", params)
            }
        }
        binding?.setClickListener(this)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // The width is the screen width minus 24 dp per side. For example, a 1080 px screen at 3x
        // density gives 1080 - 72*2 = 936 px.
        getDialog()?.window?.setLayout(
            UIHelper.getScreenWidth(MiApp.AppHolder.getInstance()) - DensityUtils.dpToPx(24F) * 2,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }
}
