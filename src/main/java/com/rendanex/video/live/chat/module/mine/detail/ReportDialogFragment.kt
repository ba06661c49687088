/*
 * A bottom-sheet dialog with three tappable rows: the right row calls the listener's onSubmit, the
 * left row calls onCancel, and the center row just closes the sheet. Each path calls the listener
 * first and then dismisses with state loss allowed, swallowing IllegalStateException, so that
 * exception never escapes a click handler. show likewise falls back to a state-loss commit when
 * the normal one throws.
 */
package com.rendanex.video.live.chat.module.mine.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import app.databinding.ThreeLinearBinding
import app.videocall.ViewAnimationRunnable
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils

class ReportDialogFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, which the fragment lifecycle runs before onViewCreated reads it.
     */
    lateinit var mDataBinding: ThreeLinearBinding

    /**
     * Optional; with no listener, every row simply dismisses the sheet.
     */
    var listener: ReportDialogListener? = null

    override fun dismissAllowingStateLoss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_report_dialog, container, false)


        return mDataBinding.root
    }

    override fun onStart() {
        super.onStart()

        val dialog = dialog
        if (dialog != null && dialog.window != null) {
            val wrapperView = dialog.window?.decorView
            wrapperView?.setPadding(0, 0, 0, 0)
            // design_bottom_sheet is the Material bottom-sheet container; fixing its height at 196
            // dp sets the sheet's size regardless of its content.
            this.dialog?.findViewById<View>(R.id.design_bottom_sheet)?.layoutParams?.height =
                DimensionUtils.dp2px(context, 196)

            val bottomSheetView = view
            // post defers the runnable until the view's message queue reaches it, which is after
            // onStart has returned.
            bottomSheetView?.let { it.post(ViewAnimationRunnable(2, it)) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mDataBinding.rightLayout.setOnClickListener {
            dismissAndSubmit()
        }

        // leftLayout is the layout's ll_block and centerLayout its ll_cancel.
        mDataBinding.leftLayout.setOnClickListener {
            dismissAndCancel()
        }

        mDataBinding.centerLayout.setOnClickListener {
            dismissQuietly()
        }
    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            super.show(manager, tag)
        } catch (e: IllegalStateException) {
            // Reached only when the normal commit threw; the isAdded check stops a second add of a
            // fragment that is already in a FragmentManager.
            if (!isAdded) {
                with(manager.beginTransaction()) {
                    add(this@ReportDialogFragment, tag)
                    commitAllowingStateLoss()
                }
            }
        }
    }

    private fun dismissQuietly() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {

        }
    }

    fun dismissAndCancel() {
        // The listener runs before dismissal, so it is still notified when dismissing throws and
        // the exception is swallowed.
        listener?.onCancel()

        try {
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {

        }
    }

    private fun dismissAndSubmit() {
        listener?.onSubmit()

        try {
            super.dismissAllowingStateLoss()
        } catch (e: IllegalStateException) {

        }
    }

    companion object {
        const val DEFAULT_MODE = 0
    }

    interface ReportDialogListener {
        fun onSubmit()
        fun onCancel()
    }
}
