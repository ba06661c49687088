/*
 * Bottom-sheet dialog that loads the user's language options through LanguageViewModel and saves
 * the selection when the request button is tapped. initView records that the dialog was shown,
 * disables the right button and starts the load; the response comes back through a
 * SwitchingObserver. Both buttons read the current selection from the list adapter and report it
 * with EventReporter. onDestroy disposes the view model's pending requests and then notifies
 * dismissListener.
 */
package app.language.preference

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.databinding.ListPageBinding
import app.videocall.ViewAnimationRunnable
import analytics.EventReporter
import base.BaseDialogFragment
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.ui.widgets.LoadingDialog
import dialog.SwitchingObserver
import app.callbacks.DispatchObserver
import prefs.PreferenceStore

class LanguagePreferenceDialog : BaseDialogFragment<ListPageBinding>(),
    View.OnClickListener
{
    /** How many languages may be chosen, as the server says. */
    @JvmField
    var pageType: Int = 0

    // Set in initView; onClick and onDestroy rely on it.
    var viewModel: LanguageViewModel? = null

    // Called from onDestroy with a null dialog argument.
    var dismissListener: DialogInterface.OnDismissListener? = null
    // Read from the source argument in initView and passed to every logged event.
    @JvmField
    var source: String? = null

    // Index of the last selected item found by getSelectedLanguages, -1 until then.
    @JvmField
    var selectedIndex: Int = -1
    val minDisplayTime: Long = 400
    // Wall-clock milliseconds recorded when initView runs.
    var openTime: Long = 0

    override fun getLayoutId() = R.layout.fragment_language_preference_dialog

    override fun initView() {
        // Without arguments, source stays null.
        arguments?.let { source = it.getString("source") }

        // After this flag is stored, LanguageConfig.shouldShowLanguagePage returns false.
        PreferenceStore.getInstance().putBoolean("has_show_language_preference", true)


        openTime = System.currentTimeMillis()

        viewModel = ViewModelProvider(this).get(
                LanguageViewModel::class.java)
        // The observer is tied to this fragment's lifecycle, so LiveData stops delivering once it
        // is destroyed.
        viewModel!!.languageResponse.observe(this, SwitchingObserver(this, 2))

        binding!!.setVariable(39, this)

        binding!!.rightButton.isEnabled = false

        viewModel!!.requestLanguage()
    }

    // Walks the recycler adapter's data and returns the selected UserLanguageInfo items in list
    // order. A missing binding, recycler, adapter or data gives an empty list. As a side effect,
    // selectedIndex ends at the last selected index: selections at 1 and 4 leave it at 4, and with
    // none selected it keeps its old value.
    fun getSelectedLanguages() : List<VCProto.UserLanguageInfo> {
        return  binding?.recycler?.getAdapter()?.let {
            val items = it.data ?: return emptyList()
            return items.filterIndexed { index, item ->
                if (item is VCProto.UserLanguageInfo && item.selected) {
                    selectedIndex = index
                    return@filterIndexed true
                }
                false
            }.let {
                // This cast cannot fail, because the filter kept only UserLanguageInfo items.
                it.map { it as VCProto.UserLanguageInfo }
            }
        } ?: emptyList()
    }

    // Joins the keys with commas and no trailing comma, so keys en and fr give "en,fr". An empty
    // list reports an empty string.
    fun logEvent(source: String?, event: String, selectedInfo: List<VCProto.UserLanguageInfo>) {
        val buf = StringBuilder()
        selectedInfo.let {
            for (i in 0 until it.size) {
                if (i < selectedInfo.size - 1) {
                    buf.append(selectedInfo[i].key + ",")
                } else {
                    buf.append(selectedInfo[i].key)
                }
            }
        }
        EventReporter.reportEventWithLanguage(event, source, buf.toString())
    }


    override fun onClick(v: View) {
        when(v.id) {
            // Close logs the current selection and dismisses without saving. Allowing state loss
            // avoids an exception if the fragment state was already saved.
            R.id.btn_close -> {
                val selectedInfo = getSelectedLanguages()
                logEvent(source, "event_language_preference_dialog_close_click", selectedInfo)

                dismissAllowingStateLoss()
            }
            // The loading dialog is created once and reused on later taps.
            R.id.btn_request -> {
                if (loadingDialog == null) {
                    loadingDialog = LoadingDialog(activity)
                }
                loadingDialog?.show(false)

                val languageSelectInfoList = getSelectedLanguages()

                viewModel!!.updateLanguage(languageSelectInfoList.toTypedArray())
                // The save observer is added only if none exists, so repeated taps never register
                // DispatchObserver twice.
                if (!viewModel!!.saveResult.hasObservers()) viewModel!!.saveResult.observe(this, DispatchObserver(this, 1))

                // Logged as soon as the save starts, before any result arrives.
                logEvent(source, "event_language_preference_dialog_ok_click", languageSelectInfoList)
            }
        }
    }

    // Disposes each request still running, skipping null entries and ones already disposed.
    override fun onDestroy() {
        super.onDestroy()
        viewModel?.let {
            for (disposable in it.disposables) {
                if (disposable != null && !disposable.isDisposed) {
                    disposable.dispose()
                }
            }
        }
        dismissListener?.onDismiss(null)
    }

    override fun onResume() {
        super.onResume()
    }

    // Removes the window padding and stretches the bottom sheet to full height. It then posts a
    // ViewAnimationRunnable so the animation runs after layout.
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            val window = dialog.window
            window!!.decorView.setPadding(0, 0, 0, 0)
            val bottomSheet = dialog
                    .findViewById<View>(R.id.design_bottom_sheet)
            // Throws if the dialog has no design_bottom_sheet view.
            val params = bottomSheet!!.layoutParams
            params.height = ViewGroup.LayoutParams.MATCH_PARENT
            val contentView = view
            contentView?.post(ViewAnimationRunnable(1, contentView))
        }
    }

    companion object {
        @JvmField
        val INITIAL_VALUE = 0

        @JvmField
        val DEFAULT_ZERO = 0
    }
}
