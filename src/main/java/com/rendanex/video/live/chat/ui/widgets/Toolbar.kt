/*
 * A shared header bar with a back icon, a title, and a confirm action that is either an image
 * (avatar) or text (title). init inflates the layout and reads styled attributes for confirm
 * visibility, title text, background and title colors. It also installs a default back action that
 * finishes the hosting Activity. The setters let callers swap the listeners, icons and enabled
 * states afterwards.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.databinding.IconTitleBaseBinding
import com.rendanex.video.live.chat.R

/**
 * 公用头部
 */
class Toolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    companion object {
        /**
         * This only acts when the context is an Activity. Result code 0 is
         * Activity.RESULT_CANCELED. The clicked view is ignored.
         */
        private fun handleBackClick(toolbar: Toolbar, view: View?) {
            if (toolbar.context is Activity) {
                (toolbar.context as Activity).setResult(0)
                (toolbar.getContext() as Activity).finish()
            }
        }
    }

    private val mBinding: IconTitleBaseBinding
    fun isShowBackIcon(show: Boolean) {
        // INVISIBLE keeps the icon's space, so the title doesn't shift.
        mBinding.icon.visibility = if (show) VISIBLE else INVISIBLE
    }

    fun setTbTitleColor(color: Int) {
        mBinding.subtitle.setTextColor(color)
    }

    fun setTbTitle(titleRes: Int) {
        // -1 is what init passes when no title attribute is set, so the layout's own text stays.
        if (titleRes == -1) {
            return
        }
        mBinding.subtitle.setText(titleRes)
    }

    /**
     * The same listener goes to both confirm forms, so it works whichever one is visible.
     */
    fun setOnConfirmClickListener(listener: OnClickListener?) {
        mBinding.avatar.setOnClickListener(listener)
        mBinding.title.setOnClickListener(listener)
    }

    fun setOnBackClickListener(listener: OnClickListener?) {
        // Replaces the default handler that finishes the Activity.
        mBinding.icon.setOnClickListener(listener)
    }

    fun setConfirmIconRes(iconRes: Int) {
        mBinding.avatar.setImageResource(iconRes)
    }

    fun setConfirmEnabled(enabled: Boolean) {
        mBinding.avatar.isEnabled = enabled
        // Swaps the drawable too, which overrides any icon set through setConfirmIconRes.
        mBinding.avatar.setImageResource(if (enabled) R.drawable.confirm else R.drawable.confirm_disabled)
    }

    fun showTextConfirm() {
        // Only switches to the text confirm; nothing here switches back.
        mBinding.avatar.visibility = GONE
        mBinding.title.visibility = VISIBLE
    }

    fun setTextConfirmEnabled(enabled: Boolean) {
        mBinding.title.isEnabled = enabled
        // Both colors share the same RGB, and the disabled one has an alpha of 0x4D (about 30%).
        mBinding.title.setTextColor(
            Color.parseColor(
                if (enabled) "#FFFF3AA0" else "#4DFF3AA0"
            )
        )
    }

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.toolbar,
            this,
            true
        )
        // Values are read by index into R.styleable.Toolbar, so each index must match that
        // array's order.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.Toolbar)
        // Defaults: the confirm is shown, an absent title gives -1, the background is white and
        // the title is black.
        val showConfirm = typedArray.getBoolean(22, true)
        val title = typedArray.getResourceId(23, -1)
        val bc = typedArray.getColor(
            2,
            resources.getColor(R.color.white)
        )
        val titleColor = typedArray.getColor(
            25,
            resources.getColor(R.color.black)
        )
        mBinding.avatar.visibility = if (showConfirm) VISIBLE else INVISIBLE
        setBackgroundColor(bc)
        setTbTitle(title)
        setTbTitleColor(titleColor)
        mBinding.icon.setOnClickListener {
            handleBackClick(
                this@Toolbar,
                it
            )
        }
        // Recycled only after all reads, because values can't be read from a recycled array.
        typedArray.recycle()
    }
}
