/*
 * Shows a status area in one of three states: a loading frame, an empty page, or a failure page in
 * infoLayout. A Handler drives two delayed tasks. The runnable task hides the view, and the
 * timeout task shows the failure page. loading cancels a pending hide and, when the device is
 * offline, schedules the timeout. hide cancels the timeout and hides the view after a second.
 * destroy removes both tasks and drops the Handler, after which hide does nothing.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ProfileItemBinding3
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils

class TipsView : FrameLayout, View.OnClickListener {
    companion object {
        private fun hideFromRunnable(view: TipsView) {
            view.visibility = GONE
        }

        @JvmStatic fun showFailFromTimeout(view: TipsView) {
            view.showLoadFailView()
        }
    }

    private var mHandler: Handler? = null
    private var mListener: TipsListener? = null
    private var mBinding: ProfileItemBinding3? = null
    /**
     * hide posts this with a 1000 ms delay, and loading and showEmptyPage cancel it.
     */
    var runnable = Runnable { hideFromRunnable(this@TipsView) }
    /**
     * Posted only when the device is offline. hide, showEmptyPage and destroy cancel it.
     */
    var timeout = Runnable { showFailFromTimeout(this@TipsView) }
    fun showEmptyPage(errText: String?) {
        visibility = VISIBLE
        if (mHandler != null) {
            mHandler!!.removeCallbacks(runnable)
            mHandler!!.removeCallbacks(timeout)
        }
        // INVISIBLE rather than GONE keeps the frame's space, so the layout keeps its height.
        mBinding!!.frame.visibility = INVISIBLE
        mBinding!!.primaryText.text = errText
        mBinding!!.icon.setImageResource(R.drawable.default_empty)
        mBinding!!.infoLayout.visibility = VISIBLE
    }

    // without a connection the failure page is shown after a short delay
    private val isNeedLoad: Unit
        get() {
            // Reading the property runs checkNet, which always rewrites the text and icon. When
            // the device is online nothing is posted, so the loading frame stays until hide or
            // showLoadFailView is called.
            if (!checkNet()) {
                mHandler!!.postDelayed(timeout, 1200)
            }
        }

    /**
     * Returns false when offline, after setting the no_connection text and icon. Returns true when
     * online, after setting the load_failed text and icon.
     */
    private fun checkNet(): Boolean {
        if (!DimensionUtils.isNetworkConnected(MiApp.AppHolder.getInstance())) {
            val info = context.getString(R.string.no_connection)
            mBinding!!.primaryText.text = info
            mBinding!!.icon.setImageResource(R.drawable.internet_error)
            return false
        }
        val info = context.getString(R.string.load_failed)
        mBinding!!.primaryText.text = info
        mBinding!!.icon.setImageResource(R.drawable.load_error)
        return true
    }

    private fun init() {
        layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT
        )
        // attachToRoot is true, so the loading layout becomes this frame's only inflated child.
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.loading_layout,
            this,
            true
        )
        if (mBinding != null) {
            mBinding!!.badgeLayout.setOnClickListener(this)
        }
        // The view starts in the loading state. This needs mHandler, which is why each constructor
        // assigns it before calling init.
        loading()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    fun destroy() {
        if (mHandler != null) {
            mHandler!!.removeCallbacks(runnable)
            mHandler!!.removeCallbacks(timeout)
            mHandler = null
        }
    }

    override fun onClick(v: View) {}
    /**
     * A timeout that hasn't fired yet is cancelled, so a finished load never flips to the failure
     * page.
     */
    fun hide() {
        if (mHandler != null) {
            mHandler!!.removeCallbacks(timeout)
            mHandler!!.postDelayed(runnable, 1000)
        }
    }

    fun setListener(listener: TipsListener?) {}
    fun loading() {
        // Cancels a pending hide from an earlier load, so it can't collapse this new loading
        // state.
        mHandler?.removeCallbacks(runnable)
        visibility = VISIBLE
        mBinding!!.infoLayout.visibility = INVISIBLE
        mBinding!!.frame.visibility = VISIBLE
        isNeedLoad
    }

    fun showLoadFailView() {
        visibility = VISIBLE
        mBinding!!.infoLayout.visibility = VISIBLE
        mBinding!!.frame.visibility = INVISIBLE
    }

    /**
     * Handler() binds to the looper of the thread that builds the view.
     */
    constructor(context: Context) : super(context) {
        mHandler = Handler()
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(
        context, attrs
    ) {
        mHandler = Handler()
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        mHandler = Handler()
        init()
    }

    interface TipsListener
}
