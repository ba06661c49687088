/*
 * Shows a non-cancellable dialog during system maintenance, with a title and description from its
 * arguments and a confirm button that goes to the home screen. initView fills the texts, logs a
 * show event and sets MaintenanceChecker.isInitialized; MaintenanceDialogActivity.Launcher checks
 * that flag and the host activity clears it. Every onResume polls the maintenance status and
 * finishes the host activity when the server reports that maintenance state 0 applies. The poll is
 * bound to lifecycleSubject, which emits DESTROY in onDestroy so the stream completes with the
 * fragment.
 */
package com.rendanex.video.live.chat.module.maintanance

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.EventReporter
import base.BaseDataBindingDialog
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.DimensionUtils
import com.rendanex.video.live.chat.utility.UIHelper
import app.databinding.ButtonActionBinding
import app.dialog.BackKeyListener
import com.trello.rxlifecycle3.RxLifecycle
import com.trello.rxlifecycle3.android.FragmentEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import app.SessionManager

class MaintenanceDialog : BaseDataBindingDialog<ButtonActionBinding>(), View.OnClickListener {

    override fun getLayoutId() = R.layout.fragment_maintanance_dialog

    override fun initView() {
        // Routes clicks from the layout's bound views to onClick below.
        binding?.setClickListener(this)
        // Plain `.let` without `?.`, so a missing argument sets the text to null. The binding's
        // subtitleText is the layout's tv_title and its titleText the layout's desc.
        arguments?.getString("title").let {
            binding?.subtitleText?.text = it
        }
        arguments?.getString("desc").let {
            binding?.titleText?.text = it
        }
        EventReporter.reportEvent(
            "event_system_maintenance_dialog_show",
            EventReporter.createBaseParams().apply {
                put("user_jid", SessionManager.getCurrentUserJid())
            })
        // The flag is set while holding the checker's monitor; Launcher.start reads it with get()
        // and does not take the lock.
        MaintenanceChecker.getInstance().run {
            synchronized(this) {
                isInitialized.set(true)
            }
        }
    }

    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: IllegalStateException) {
            //do nothing
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Starts the launcher home screen in a new task; the dialog and its activity are left
            // in place.
            R.id.btn_confirm -> {
                Intent(Intent.ACTION_MAIN).run {
                    addCategory(Intent.CATEGORY_HOME)
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(this)
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    override fun onResume() {
        super.onResume()
        // The network call runs on the io scheduler and its result is delivered on the main
        // thread, where the activity can be finished.
        val request = ApiProvider.requestMaintenanceStatus().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
        // Drop the subscription once the fragment is destroyed
        request.compose(RxLifecycle.bindUntilEvent(lifecycleSubject, FragmentEvent.DESTROY)).subscribe(
            { response: VCProto.MaintananceStatusResponse? ->
                if (response != null && response.status == 1) {
                    // Only responses with status 1 are acted on. Maintenance state 0 finishes a
                    // still-valid activity, while 2 and any other value leave the dialog up. The
                    // error callback is empty, so a failure waits for the next onResume.
                    when (response.maintananceStatus) {
                        2 -> {
                            // do nothing
                        }
                        0 -> {
                            if (UIHelper.isValidActivity(activity)) {
                                requireActivity().finish()
                            }
                        }
                    }
                }
            },
            { }
        )
    }

    /**
     * Declared after onResume but initialized during construction, so it exists before any
     * onResume subscribes to it.
     */
    private val lifecycleSubject = BehaviorSubject.create<FragmentEvent>()

    override fun onDestroy() {
        // DESTROY is emitted before super.onDestroy so that bindUntilEvent ends the pending
        // request first.
        lifecycleSubject.onNext(FragmentEvent.DESTROY)
        super.onDestroy()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Gives the dialog a transparent window, blocks cancelling by touch and by cancel calls,
        // and hands key events to BackKeyListener. The window is then padded 30dp on each side at
        // full width and content height, and any exception from that sizing is ignored.
        return super.onCreateDialog(savedInstanceState).apply {
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            setOnKeyListener(BackKeyListener())
            show()
            try {
                window?.run {
                    decorView.setPadding(
                        DimensionUtils.dpToPx(30), 0,
                        DimensionUtils.dpToPx(30), 0
                    )
                    val attributes = attributes
                    attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
                    attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    setAttributes(attributes)
                }
            } catch (ignore: Exception) {
                // ignore
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    companion object {
        @JvmField
        val DEFAULT_INT: Int = 0
    }
}
