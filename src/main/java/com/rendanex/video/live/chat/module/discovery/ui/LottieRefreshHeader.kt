/*
 * Acts as a pull-to-refresh header that shows a looping Lottie animation, played in
 * onStartAnimator and cancelled in onFinish. It reports translate spinner style and no horizontal
 * drag. Its pull, release and state callbacks do nothing, so the animation reacts only to the
 * layout's start and finish calls.
 */
package com.rendanex.video.live.chat.module.discovery.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.airbnb.lottie.LottieDrawable
import com.rendanex.video.live.chat.R
import app.databinding.ViewRefreshBinding
import ui.refresh.RefreshListener
import ui.refresh.RefreshKernel
import ui.refresh.RefreshLayout
import refreshconstant.RefreshState
import style.SpinnerStyle

/**
 * Only a Context constructor exists, so the lint warning about missing standard view constructors
 * is suppressed. This header must be created in code rather than inflated from XML.
 */
@SuppressLint("ViewConstructor")
class LottieRefreshHeader(context: Context) : ConstraintLayout(context), RefreshListener {

    private lateinit var dataBinding: ViewRefreshBinding

    private fun initView() {
        setBackgroundColor(Color.TRANSPARENT)
        dataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_refresh, this,true)
        dataBinding.animationView.let {
            it.repeatCount = LottieDrawable.INFINITE
            it.repeatMode = LottieDrawable.RESTART
            it.visibility = View.VISIBLE
        }
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun onFinish(layout: RefreshLayout, success: Boolean): Int {
        // Cancelling here stops the infinite loop set in initView when the refresh ends, whatever
        // success is.
        dataBinding.animationView.cancelAnimation()
        return 0
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onPullingDown(percent: Float, offset: Int, height: Int, extendHeight: Int) {
    }

    override fun onReleasing(percent: Float, offset: Int, height: Int, extendHeight: Int) {
    }

    override fun onRefreshReleased(layout: RefreshLayout, height: Int, extendHeight: Int) {
    }

    override fun onStartAnimator(layout: RefreshLayout, height: Int, extendHeight: Int) {
        dataBinding.animationView.playAnimation()
    }

    override fun onStateChanged(layout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
    }


    override fun onInitialized(kernel: RefreshKernel, height: Int, extendHeight: Int) {
    }

    override fun getView(): View {
        return this
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        return SpinnerStyle.Translate
    }

    /**
     * dataBinding is lateinit and is assigned here, before any callback can run.
     */
    init {
        initView()
    }
}
