/*
 * Dialog for unlocking chat messages with targetJid that starts the "message" purchase flow
 * through MsgUnlockViewModel. onCreateView reads target_jid from the arguments, starts the
 * purchase, registers the payment receiver, observes the SKU list and reports an analytics event.
 * A single LoadingDialog kept in sheet is shown by showProgressDialog and closed by
 * dismissLoadingDialog, which prepareUnlock also calls. onStart sizes the window the same way
 * UnlockGiftPicDialog does.
 */
package app.callbacks

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.SessionManager
import app.databinding.TripleTextBinding
import app.payment2.ClickRouter
import app.videocall.BaseDialogFragment
import analytics.EventReporter
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.billing.model.SkuItem
import com.rendanex.video.live.chat.module.billing.ui.coinstore.MsgUnlockViewModel
import com.rendanex.video.live.chat.module.billing.util.BillingBroadcastUtil
import com.rendanex.video.live.chat.ui.widgets.LoadingDialog
import com.rendanex.video.live.chat.utility.DensityUtils
import com.rendanex.video.live.chat.utility.UIHelper

class UnlockReminderDialog : BaseDialogFragment() {

    /**
     * The view model stays null when the activity is not valid at view creation.
     */
    @JvmField var viewModel: MsgUnlockViewModel? = null
    @JvmField var binding: TripleTextBinding? = null
    @JvmField var targetJid: String? = null
    @JvmField var pendingUnlock: Boolean = false
    @JvmField var skuItem: SkuItem? = null
    @JvmField var sheet: LoadingDialog? = null

    override fun dismissLoadingDialog() {
        // Does nothing until showProgressDialog has created the sheet.
        sheet?.dismiss()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_unlock_reminder, container, false)
        binding!!.firstText.setOnClickListener(com.google.android.material.textfield.c_2(this, 6))

        arguments?.let { args ->
            targetJid = args.getString("target_jid")
        }

        if (UIHelper.isValidActivity(activity)) {
            // Scoped to this fragment, so the view model lives as long as the dialog fragment
            // rather than the activity.
            viewModel = ViewModelProvider(this).get(MsgUnlockViewModel::class.java)

            // targetJid stays null when the arguments lack target_jid and is passed on as is,
            // while a null root from UIHelper becomes an empty string. The payment receiver and
            // the SKU observer, tied to viewLifecycleOwner, are set up only on this valid-activity
            // path.
            viewModel!!.startPurchase(
                requireActivity(),
                "message",
                UIHelper.getRoot(context) ?: "",
                parentFragmentManager,
                true,
                null, null, targetJid, null, null
            )

            // billing
            BillingBroadcastUtil.instance.registerPaymentReceiver(viewModel!!.multiPaymentRechargeReceiver)

            // sku
            viewModel!!.skuList.observe(viewLifecycleOwner, DispatchObserver(this, 0))
        }

        binding!!.secondText.setOnClickListener(ClickRouter(this, 4))

        applyDialogWindow()

        // reporter
        val params = EventReporter.createBaseParams()
        // The event is reported whether or not the purchase flow was started.
        params["target_jid"] = targetJid
        params["user_jid"] = SessionManager.currentUserJid()
        EventReporter.reportEvent("event_unlock_chat_dialog", params)

        return binding!!.root
    }

    /** Before buying the SKU that arrived while the unlock waited for it: the waiting sheet goes. */
    fun prepareUnlock() = dismissLoadingDialog()

    // loading progress
    fun showProgressDialog() {
        // Only the first call builds the sheet and attaches the dismiss listener, and later calls
        // reuse and reshow it. If the sheet exposes no dialog at that moment, no listener is
        // attached, and no later call attaches one.
        if (sheet == null) {
            sheet = LoadingDialog(activity)

            sheet!!.dialog?.setOnDismissListener(DismissDispatcher(this, 0))
        }

        sheet!!.show(true)
    }

    /**
     * extends BaseDialogFragment
     * override onDismiss
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

    }

    companion object {
        const val UNSET = 0
    }

    override fun onStart() {
        super.onStart()

        // safety check
        val dialog = dialog ?: return
        val window = dialog.window ?: return

        // Width is the screen width minus 20dp on each side, and the height wraps the content.
        val displayWidth = UIHelper.getScreenWidth(MiApp.instance) - DensityUtils.dpToPx(20f) * 2
        window.setLayout(displayWidth, WindowManager.LayoutParams.WRAP_CONTENT)
    }
}
