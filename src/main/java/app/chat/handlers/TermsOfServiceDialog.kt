/*
 * Shows a terms-of-service prompt in which the terms-of-use phrase becomes a tappable link to the
 * service URL. The agree and refuse buttons are the only way out, because cancel, outside taps and
 * the back key are all blocked. Agree runs agreeAction, reports the click, stores the
 * agreed_to_terms_of_service flag and dismisses. Refuse runs refuseAction, reports the click and
 * finishes the host activity. Every dismiss calls dismissListener afterwards.
 */
package app.chat.handlers

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.LayoutRes
import analytics.EventReporter
import base.BaseDataBindingDialog
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import app.databinding.ClickableFourTextBinding
import prefs.PreferenceStore

class TermsOfServiceDialog : BaseDataBindingDialog<ClickableFourTextBinding>(), View.OnClickListener {
    @LayoutRes override fun getLayoutId(): Int = R.layout.fragment_term_of_service_dialog

    override fun initView() {
        binding!!.apply {
            clickListener = this@TermsOfServiceDialog
            val fullString = MiApp.app.resources.getString(R.string.terms_of_service_desc)
            val linkString = MiApp.app.resources.getString(R.string.terms_of_use)
            // Finds the first occurrence of the link phrase in the description; -1 means the
            // phrase is absent and the text is shown without a link.
            val linkStart = fullString.indexOf(linkString)
            val ss = SpannableString(fullString)
            // Example: a 40-character text with a 10-character phrase at index 30 gives a span
            // from 30 to 40, which passes this check.
            if (linkStart >= 0 && linkStart+linkString.length <= fullString.length) {
                try {
                    ss.setSpan(object:ClickableSpan() {
                        override fun onClick(widget: View) {
                            EventReporter.reportSigninPrivacyPolicyClick("link")
                            UIHelper.openUrl(this@TermsOfServiceDialog.context, this@TermsOfServiceDialog.getString(R.string.service_url))
                        }
                        override fun updateDrawState(ds: TextPaint) {
                            super.updateDrawState(ds)
                            ds.color = Color.parseColor("#FFFF36FC")
                            ds.isFakeBoldText = true;
                            ds.isUnderlineText = true;
                        }
                    }, linkStart, linkStart+linkString.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    // Without this movement method the span would not receive taps; it is set only
                    // when a span was added.
                    thirdText.movementMethod = LinkMovementMethod.getInstance()
                } catch (se:Exception) {}
                  catch (ee:Error) {}
            }
            // The text is set after the span so the link is part of what is displayed; the shown
            // event is reported on each initView.
            thirdText.text = ss
            EventReporter.reportEventByName("event_signin_privacy_policy_show")
        }
    }
    var dismissListener: DialogInterface.OnDismissListener? = null

    override fun dismiss() {
        try {
            // An IllegalStateException from the base dismiss is swallowed so the listener below is
            // still notified.
            super.dismiss()
        } catch (e: IllegalStateException) {
        }
        if (dismissListener != null) {
            // The listener receives null instead of a DialogInterface.
            dismissListener!!.onDismiss(null)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btn_refuse -> {
                // Refusing does not dismiss the dialog itself; it closes only by finishing a valid
                // host activity.
                refuseAction()
                EventReporter.reportSigninPrivacyPolicyClick("refuse")
                if (UIHelper.isValidActivity(activity)) {
                    activity?.finish()
                }
            }
            R.id.btn_agree -> {
                agreeAction()
                EventReporter.reportSigninPrivacyPolicyClick("agree")
                // The flag is written before dismissing, so listeners already see it stored.
                PreferenceStore.getInstance().putBoolean("agreed_to_terms_of_service", true)
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener(
                DialogInterface.OnKeyListener { _, keyCode, _ ->
                    when (keyCode) {
                        // Returning true consumes the back key so it cannot close the dialog;
                        // other keys fall through.
                        KeyEvent.KEYCODE_BACK -> {
                            return@OnKeyListener true
                        }
                        else -> {
                        }
                    }
                    false
                })
        dialog.show()
        try {
            val window = dialog.window!!
            // A full-width window with 30 dp side padding on the decor view leaves the dialog
            // inset 30 dp from each screen edge; any failure here keeps the default window size.
            val paddingPx = DimensionUtils.dp(30)
            window.decorView.setPadding(paddingPx, 0, paddingPx, 0)
            val layoutParams = window.attributes
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
            window.attributes = layoutParams
        } catch (e: Exception) {
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val rootView = super.onCreateView(inflater, container, savedInstanceState)

        return rootView
    }

    /**
     * These hooks default to no-op objects; assign them before the buttons are tapped to react to
     * the choice.
     */
    var agreeAction: () -> Unit = DefaultAgreeCallback
    var refuseAction: () -> Unit = DefaultRefuseCallback

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    object DefaultAgreeCallback : () -> Unit {
        override fun invoke() { }
    }

    object DefaultRefuseCallback : () -> Unit {
        override fun invoke() { }
    }
}
