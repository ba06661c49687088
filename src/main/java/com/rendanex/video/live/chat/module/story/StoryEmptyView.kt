/*
 * Placeholder card for story lists that shows a no-network, load-failed or empty-data message with
 * an icon and an optional retry area. Each constructor inflates view_empty_story into itself, so
 * the binding is ready before any show call. Clicks on leftFrame come to this view and are passed
 * to the listener given to setListener. showStatus picks the message from a status code and can
 * also toast it.
 */
package com.rendanex.video.live.chat.module.story

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.rendanex.video.live.chat.R
import app.databinding.ItemCardBinding2

class StoryEmptyView : FrameLayout, View.OnClickListener {
    private lateinit var mBinding : ItemCardBinding2
    private var mListener : OnClickListener? = null
    /**
     * Taken from no_data_empty at init and replaceable with setEmptyText; also the toast fallback
     * in showStatus.
     */
    private var emptyText : String? = null
    constructor(context : Context) : super(context) {
        init()
    }
    constructor(context : Context, attrs : AttributeSet?) : super(context, attrs) {
        init()
    }
    constructor(context : Context, attrs : AttributeSet?, defStyleAttr : Int) : super(context, attrs, defStyleAttr) {
        init()
    }
    companion object {
        const val STATUS_NO_NETWORK = 0
        const val STATUS_NO_DATA = 1
        const val STATUS_LOAD_FAILED = 2
    }
    private fun init() {
        // Attaches the layout to this view and makes this view the retry area's click handler.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_empty_story, this, true) as ItemCardBinding2
        emptyText = context.getString(R.string.no_data_empty)
        with(mBinding) {
            this.leftFrame.setOnClickListener(this@StoryEmptyView)
        }
    }
    fun showNoNetWork() {
        with(mBinding) {
            val noData = context.getString(R.string.error_no_network_des)
            this.titleText.text = noData
            this.icon.setImageResource(R.drawable.ic_empty_network)
        }
        this.visibility = View.VISIBLE
    }
    fun showLoadFail() {
        with(mBinding) {
            this.titleText.setText(R.string.load_failed)
            this.icon.setImageResource(R.drawable.ic_empty_wrong)
        }
        this.visibility = View.VISIBLE
    }
    fun showEmptyData() {
        with(mBinding) {
            this.titleText.text = emptyText
            this.icon.setImageResource(R.drawable.ic_empty_nodata)
        }
        this.visibility = View.VISIBLE
    }

    fun showEmptyData(str : String?) {
        with(mBinding) {
            this.titleText.text = str
            this.icon.setImageResource(R.drawable.ic_empty_nodata)
        }
        this.visibility = View.VISIBLE
    }

    fun showMyEmptyData(str: String?) {
        with(mBinding) {
            this.titleText.text = str
            this.icon.setImageResource(R.drawable.ic_empty_nodata)
        }
        this.visibility = View.VISIBLE
    }
    /**
     * Affects only later showEmptyData calls, not text already shown.
     */
    fun setEmptyText(str: String?) {
        emptyText = str
    }
    /**
     * leftFrame is made visible first, and needHideRefresh skips the view update entirely.
     * Example: showStatus(STATUS_NO_DATA, false, true, true) shows the empty-data text and icon,
     * hides leftFrame and toasts emptyText. An unknown status only shows leftFrame.
     */
    fun showStatus(status: Int, needHideRefresh: Boolean, showToast: Boolean, hideRetryPro: Boolean) {
        with(mBinding) {
            this.leftFrame.visibility = View.VISIBLE
            if (!needHideRefresh) {
                when(status) {
                    STATUS_LOAD_FAILED -> showLoadFail()
                    STATUS_NO_NETWORK -> showNoNetWork()
                    STATUS_NO_DATA -> {
                        showEmptyData()
                        if (hideRetryPro) leftFrame.visibility = View.GONE
                    }
                }
            }
            if (showToast) {
                // Only failed-load and no-network change the toast text, and the no-network toast
                // uses no_connection rather than the text shown in the view.
                var toastStr = emptyText
                when(status) {
                    STATUS_LOAD_FAILED -> toastStr = context.getString(R.string.load_failed)
                    STATUS_NO_NETWORK -> toastStr = context.getString(R.string.no_connection)
                }
                Toast.makeText(context, toastStr, Toast.LENGTH_SHORT).show()
            }
        }
    }
    fun hideRetry() {
        mBinding.leftFrame.visibility = View.GONE
    }
    fun setListener(listener : OnClickListener) {
        this.mListener = listener
    }
    fun setTryText(tryStr : String?) {
        mBinding.subtitleText.text = tryStr
    }
    /**
     * Does nothing until setListener has been called.
     */
    override fun onClick(v : View) {
        mListener?.onClick(v)
    }
}
