/*
 * Acts as a load-more footer for a pull-to-refresh layout and shows a looping Lottie animation.
 * The layout calls onStartAnimator to play it and onFinish to cancel it. On a pull release, the
 * footer calls refresh() on the Refreshable given to the constructor. Most other callbacks do
 * nothing, and the footer reports translate spinner style and no horizontal drag.
 */
package com.rendanex.video.live.chat.module.discovery.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.anchor.Refreshable
import com.airbnb.lottie.LottieDrawable
import com.rendanex.video.live.chat.R
import app.databinding.LottieAnimationBinding
import ui.refresh.LoadMoreListener
import ui.refresh.RefreshKernel
import ui.refresh.RefreshLayout
import refreshconstant.RefreshState
import style.SpinnerStyle

class LottieRefreshFooter(context: Context, var listener: Refreshable?) : ConstraintLayout(context), LoadMoreListener {

    private lateinit var dataBinding: LottieAnimationBinding

    /**
     * This is copied from listener once in initView. Assigning listener later does not change
     * which object onPullReleasing calls.
     */
    private var pullingReleaseListener: Refreshable? = null

    private fun initView() {
        setBackgroundColor(Color.TRANSPARENT)
        this.pullingReleaseListener = listener
        dataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_refresh_footer, this,true)
        dataBinding.lottieView.let {
            // The animation loops from the start until onFinish cancels it.
            it.repeatCount = LottieDrawable.INFINITE
            it.repeatMode = LottieDrawable.RESTART
            it.visibility = View.VISIBLE
        }
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    override fun getView(): View {
        return this
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onPullReleasing(percent: Float, offset: Int, height: Int, extendHeight: Int) {
        // Without a Refreshable, a release does nothing.
        pullingReleaseListener?.refresh()
    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, extendHeight: Int) {
        dataBinding.lottieView.playAnimation()
    }

    override fun onLoadmoreReleased(layout: RefreshLayout, height: Int, extendHeight: Int) {
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        dataBinding.lottieView.cancelAnimation()
        return 0
    }

    override fun onStateChanged(layout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }

    override fun setLoadmoreFinished(finished: Boolean): Boolean {
        return false
    }

    override fun onPullingUp(percent: Float, offset: Int, height: Int, extendHeight: Int) {
    }

    /**
     * This runs after the constructor property listener is set, so initView copies the passed
     * value and assigns dataBinding before any callback can use it.
     */
    init {
        initView()
    }
}
