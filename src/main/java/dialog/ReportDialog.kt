/*
 * Collects a report against a user. The target id, source and avatar URL come from fragment
 * arguments. The user picks one of seven reasons, each shown as a row with a radio button. The
 * submit text passes the chosen index to showReason. showReason starts an upload of any
 * screenshots with a ReportUploadCallback, which later reads targetJid, screenshots and the
 * selected option back from this dialog. imageUrl and hintText are optional values the caller sets
 * before the view is built, and dismissListener2 is forwarded on dismissal.
 */
package dialog

import analytics.EventReporter
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.videocall.BaseDialogFragment
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.login.LoginActivity
import com.rendanex.video.live.chat.utility.BitmapCache
import com.rendanex.video.live.chat.utility.DensityUtils
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import app.databinding.ProfileEditBinding
import image.ImageLoader
import app.click.RoundedOutlineProvider
import app.SessionManager
import tracking.TrackingSession

class ReportDialog : BaseDialogFragment() {

    /**
     * Released when a report is submitted and again when the dialog is dismissed.
     */
    val tracker = TrackingSession()
    lateinit var binding: ProfileEditBinding

    /**
     * optionLayouts and optionButtons are parallel arrays filled in onCreateView: index i in each
     * is the same reason, and that index is what getSelectedOption returns and showReason looks
     * up.
     */
    var optionLayouts: Array<LinearLayout> = emptyArray()
    var optionButtons: Array<RadioButton> = emptyArray()
    var targetJid: String? = null
    var source: String? = null
    var avatarUrl: String? = null
    /**
     * Filled in onCreateView with seven localized reason strings.
     */
    var reasonLabels: Array<String> = emptyArray()
    var pendingFlag: Boolean = false
    /**
     * Stays null unless source is "video", in which case it holds one item wrapping the cached
     * "video_screenshot" bitmap. ReportUploadCallback writes the uploaded URLs back into it by
     * index.
     */
    var screenshots: ArrayList<ScreenshotItem>? = null

    /**
     * imageUrl and hintText must be set before onCreateView runs. A non-blank value reveals the
     * cover image or the hint text, together with labelOne.
     */
    var imageUrl: String? = null
    @JvmField
    var hintText: String? = null

    /**
     * Invoked from onDismiss with the dialog, or from dismissAllowingStateLoss with null when no
     * dialog exists.
     */
    var dismissListener2: DialogInterface.OnDismissListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        applyDialogWindow()
        reasonLabels = arrayOf(getString(R.string.report_sex_content),
            getString(R.string.report_hate_speech),
            getString(R.string.report_violent_content),
            getString(R.string.report_spam_rumors),
            getString(R.string.report_harmful_content),
            getString(R.string.report_ip_infrigement),
            getString(R.string.report_breaching_content)
        )
        val args: Bundle? = arguments
        if (args != null) {
            targetJid = args.getString("target_jid")
            source = args.getString("source")
            avatarUrl = args.getString("avatar")
            EventReporter.reportEvent(
                "event_report_dialog_show",
                EventReporter.createBaseParams().apply { put("source", source);put("target_jid", targetJid) }
            )
        }

        // Only the "video" source attaches a screenshot. For every other source, screenshots is
        // still null when the upload starts.
        if (TextUtils.equals("video", source)) {
            screenshots = ArrayList<ScreenshotItem>()
            screenshots!!.add(ScreenshotItem(BitmapCache.getInstance().get("video_screenshot")))
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_report, container, false)
        val radius: Int = DimensionUtils.dpToPx(14)
        binding.getRoot().setOutlineProvider(RoundedOutlineProvider(radius))
        binding.getRoot().setClipToOutline(true)
        // Shows the part between the first "_" and the first "@". For example, "u_12345@host"
        // gives begin 2 and end 7, so the shown id is "12345". With no "_", begin is 0; with no
        // "@", end is -1; in either case the shown id is "".
        var showId: String? = ""
        if (targetJid != null) {
            val begin: Int = targetJid!!.indexOf("_") + 1
            val end: Int = targetJid!!.indexOf("@")
            showId = if (begin in 1..<end) {
                targetJid!!.substring(begin, end)
            } else {
                ""
            }
        }
        binding.labelThree.text = "ID:" + showId


        ImageLoader.load(binding.avatarImage, avatarUrl)
        binding.titleText.setOnClickListener({ v: View? -> dismiss() })
        binding.labelFour.setOnClickListener({ v: View? ->
            val reason = getSelectedOption()
            // When no option is checked, the click selects the first one and returns without
            // reporting.
            if (reason < 0) {
                binding.layoutOne.setSelected(true)
                binding.radioOne.isChecked = true
                return@setOnClickListener
            }
            // The tracker is released before either branch, including the login branch that
            // reports nothing.
            tracker.release()
            // On the profile page, reporting requires a logged-in session. Without one, the login
            // screen opens and nothing is sent. With one, the report is sent but this dialog stays
            // open. Other sources send the report and dismiss at once.
            if (source == "profile_page") {
                if (!SessionManager.getInstance().IsLogin) {
                    LoginActivity.Launcher.start(this@ReportDialog.requireActivity(), null)
                } else {
                    this@ReportDialog.showReason(reason)
                }
            } else {
                this@ReportDialog.showReason(reason)
                this@ReportDialog.dismiss()
            }
        })

        optionLayouts = arrayOf(binding.layoutOne,
            binding.layoutTwo,
            binding.layoutThree,
            binding.layoutFour,
            binding.layoutFive,
            binding.layoutSix,
            binding.layoutSeven
            )
        optionButtons = arrayOf(binding.radioOne,
            binding.radioTwo,
            binding.radioThree,
            binding.radioFour,
            binding.radioFive,
            binding.radioSix,
            binding.radioSeven
            )
        // Kotlin gives each iteration its own i, so row k's listener always selects k.
        for (i in 0 until optionLayouts.size) {
            optionLayouts[i].setOnClickListener({ v: View? -> selectOption(i) })
        }
        // The first reason starts checked, so the -1 branch of the submit handler runs only if
        // every check is cleared afterwards.
        selectOption(DEFAULT_INDEX)

        // 设置编辑框最大字符数
        val maxInputCount: Int = 200 // 最大输入字符数
        // LengthFilter stops input at 200 characters. The watcher below shows the current length
        // through the report_reason_max_count format string.
        binding.inputEdit.setFilters(arrayOf<InputFilter>(InputFilter.LengthFilter(maxInputCount)))
        /**设置编辑框的监听，对输入字符的个数进行实时检测 */
        val textWatcher: TextWatcher = object : TextWatcher {
            /**
             * @param s：改变之前文本内容
             * @param start：文本内容的开始位置
             * @param count：改变之前文本长度
             * @param after：改变后文本长度
             */
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            /**
             * @param s：改变之后文本内容
             * @param start：文本内容的开始位置
             * @param before：改变之前文本长度
             * @param count：改变后文本长度
             */
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val text: String = getString(R.string.report_reason_max_count)
                // s is the text after the change, so typing 37 characters fills the format with
                // 37.
                binding.labelTwo.setText(String.format(text, s.length))
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
        binding.inputEdit.addTextChangedListener(textWatcher)
        isCancelable = false
        if (imageUrl != null && !imageUrl!!.isBlank()) {
            binding.labelOne.visibility = View.VISIBLE
            binding.coverImage.visibility = View.VISIBLE
            ImageLoader.load(binding.coverImage, imageUrl)
        }
        if (hintText != null && !hintText!!.isBlank()) {
            binding.labelOne.visibility = View.VISIBLE
            binding.saveText.visibility = View.VISIBLE
            binding.saveText.text = (hintText)
        }
        return binding.getRoot()
    }

    /**
     * Checks exactly one row and unchecks the rest. An index outside 0 until size is ignored and
     * leaves the current choice as it was. The loop bounds come from optionButtons but also index
     * optionLayouts, so both arrays must have the same length.
     */
    fun selectOption(option: Int) {
        if (option >= 0 && option < optionButtons.size) {
            for (i in 0 until optionButtons.size) {
                optionLayouts[i].setSelected(i == option)
                optionButtons[i].isChecked = i == option
            }
        }
    }

    /**
     * Returns the first checked index in row order, or -1 when none is checked.
     */
    fun getSelectedOption(): Int {
        for (i in 0..<optionButtons.size) {
            if (optionButtons[i].isChecked) {
                return i
            }
        }
        return -1
    }

    override fun onDestroy() {
        super.onDestroy()
        UIHelper.fixInputMethodManagerLeak(getActivity())
    }

    /**
     * Calls the caller's listener first, then releases the tracker, then runs the base dismissal.
     */
    override fun onDismiss(dialog: DialogInterface) {
        if (dismissListener2 != null) {
            dismissListener2!!.onDismiss(dialog)
        }
        tracker.release()
        super.onDismiss(dialog)
    }

    /**
     * Covers the case where no dialog was created: the caller's listener is still called, with
     * null as its argument.
     */
    override fun dismissAllowingStateLoss() {
        if (dismissListener2 != null && dialog == null) {
            dismissListener2!!.onDismiss(null)
        }
        super.dismissAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        val dialog: Dialog? = getDialog()
        if (dialog != null) {
            // 设置窗口宽度为屏幕宽度
            if (dialog.getWindow() != null) {
                // The width is the screen width minus 30dp on each side. For example, a 1080px
                // screen at 3x density gives 1080 - 90 * 2 = 900px. The height wraps the content.
                val minMargin: Int = DensityUtils.dp2px(30.0f)
                dialog.getWindow()!!.setLayout(UIHelper.getScreenWidth(MiApp.getInstance()) - minMargin * 2, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        // For the video source, the background dim is set to zero so whatever is behind the dialog
        // stays fully visible.
        if (TextUtils.equals("video", source)) {
            val window = getDialog()!!.getWindow()!!
            val windowParams = window.getAttributes()
            // 背景遮罩
            windowParams.dimAmount = 0.0f
            window.setAttributes(windowParams)
        }
    }

    private fun showReason(reason: Int) {
        // The chosen row's tag is the reason text sent with the report. A row with no tag gives
        // null.
        val labelText = optionLayouts[reason].tag as String?

        ApiManager.Companion.REPORT_MANAGER!!.uploadImageAsync(screenshots, ReportUploadCallback(this, labelText))
    }

    /**
     * Skips showing when a fragment with the same tag is already in the manager, so repeated calls
     * do not stack dialogs.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        val noFoundFragment = manager.findFragmentByTag(tag)
        if (noFoundFragment == null) {
            super.show(manager, tag)
        }
    }


    object ReportDialogFactory {
        @JvmStatic
        fun newInstance(targetJid: String?, source: String?, avatarUrl: String?): ReportDialog {
            val dialog = ReportDialog()
            val args: Bundle = co.chatsdk.xmpp.webrtc.xmpp.a_2.b("target_jid", targetJid, "source", source)
            args.putString("avatar", avatarUrl)
            // onCreateView reads target_jid, source and avatar back from these arguments.
            dialog.setArguments(args)
            return dialog
        }
    }

    /**
     * Gson skips transient fields, so when ReportUploadCallback serializes the list, only url is
     * written for each item.
     */
    class ScreenshotItem(@Transient val bitmap: Bitmap) {
        var url: String? = null
    }

    companion object {
        /**
         * The row checked when the view is first built.
         */
        const val DEFAULT_INDEX: Int = 0
    }
}
