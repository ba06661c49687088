/*
 * A settings-style row with a left title (titleText), a right text (subtitleText), an optional
 * leading image (closeIcon), a trailing icon (backIcon) and a divider. init reads the UserItemView
 * styleable attributes and applies them through the same setters callers use later. In those
 * setters, -1 marks an unset resource and 0 an unset size.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.databinding.DataBindingUtil
import app.databinding.AvatarRowBinding
import com.rendanex.video.live.chat.R

class UserItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    private val mBinding: AvatarRowBinding
    /**
     * Reading this property makes subtitleText visible, even if setRightText hid it.
     */
    val rightTextView: TextView
        get() {
            mBinding.subtitleText.visibility = VISIBLE
            return mBinding.subtitleText
        }

    fun setRightTextColor(@ColorRes colorRes: Int) {
        if (colorRes == -1) return
        val color = resources.getColor(colorRes)
        mBinding.subtitleText.setTextColor(color)
    }

    /**
     * Only backIcon is hidden; INVISIBLE keeps its space.
     */
    fun setRightInvisible() {
        mBinding.backIcon.visibility = INVISIBLE
    }

    fun setRightText(text: String?) {
        if (TextUtils.isEmpty(text)) {
            mBinding.subtitleText.visibility = GONE
        } else {
            mBinding.subtitleText.visibility = VISIBLE
            mBinding.subtitleText.text = text
        }
    }

    fun setLeftText(@StringRes resId: Int) {
        if (resId == -1) return
        mBinding.titleText.setText(resId)
    }

    fun setLeftTextColor(@ColorRes colorRes: Int) {
        if (colorRes == -1) return
        val color = resources.getColor(colorRes)
        mBinding.titleText.setTextColor(color)
    }

    /**
     * The size is in px, not sp; zero or a negative value is ignored.
     */
    fun setLeftTextSize(size: Float) {
        if (size > 0f) {
            mBinding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
    }

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.view_user_item,
            this,
            true
        )
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserItemView)
        val showDivider = typedArray.getBoolean(10, false)
        val showLeftText = typedArray.getBoolean(8, true)
        val showIcon = typedArray.getBoolean(9, true)
        val iconRes = typedArray.getResourceId(2, -1)
        val leftText = typedArray.getResourceId(3, -1)
        val leftColor = typedArray.getResourceId(4, -1)
        // Only a dimension value is expected here, and it is truncated to whole pixels. For
        // example, 15sp at a scaled density of 2.75 gives 41. A missing attribute gives 0, which
        // changes nothing.
        val leftSize =
            typedArray.getDimensionPixelOffset(5, 0).toFloat()
        val rightColor = typedArray.getResourceId(7, -1)
        val rightText = typedArray.getString(6)
        // The background defaults to a selector drawable when index 0 is absent.
        val bgRes = typedArray.getResourceId(
            0, R.drawable.selector_fffafafa_fff3eefa_r16
        )
        mBinding.dividerView.visibility = if (showDivider) VISIBLE else GONE
        // Unlike UserItemHintView, showLeftText hides only the title view.
        mBinding.titleText.visibility = if (showLeftText) VISIBLE else GONE
        mBinding.backIcon.visibility = if (showIcon) VISIBLE else GONE
        // Without an icon resource, closeIcon is removed with GONE rather than left empty.
        if (iconRes == -1) {
            mBinding.closeIcon.visibility = GONE
        } else {
            mBinding.closeIcon.setImageResource(iconRes)
        }
        setLeftText(leftText)
        setLeftTextColor(leftColor)
        setLeftTextSize(leftSize)
        setRightTextColor(rightColor)
        setRightText(rightText)
        typedArray.recycle()
        // The background goes on actionLayout, not on this frame.
        mBinding.actionLayout.setBackgroundResource(bgRes)
    }
}
