/*
 * Base for billing widgets: at construction each one inflates its data-binding layout into itself,
 * then hands off to subclass hooks for setup and for binding data.
 */
package com.rendanex.video.live.chat.module.billing.ui.coinstore.widgets

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseView<T : ViewDataBinding?, D> : FrameLayout {
    protected val mDataBinding: T
    abstract fun getBindLayout() : Int
    abstract fun init()
    abstract fun bindData(data : D)
    open fun refreshData(data : D, payloads : Int){}
    /**
     * getBindLayout and init are called here, before subclass property initializers run, so
     * overrides must not rely on subclass fields. The layout is attached to this view and sized
     * full-width, wrap-height.
     */
    constructor(context: Context) : super(context) {
        mDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            getBindLayout(),
            this,
            true
        )
        this.layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        init()
    }
}
