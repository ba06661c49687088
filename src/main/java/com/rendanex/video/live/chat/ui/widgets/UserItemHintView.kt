/*
 * A settings-style row with a left label (topText), a middle hint, a right text (bottomText), a
 * trailing icon and a divider. init reads the UserItemView styleable attributes and applies them
 * through the same setters callers use later. In those setters, -1 means "not set" and leaves the
 * layout's value in place.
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
import app.databinding.ListItemBinding
import com.rendanex.video.live.chat.R

class UserItemHintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context, attrs, defStyleAttr
) {
    private val mBinding: ListItemBinding
    /**
     * Reading this property makes bottomText visible, even if setRightText hid it.
     */
    val rightTextView: TextView
        get() {
            mBinding.bottomText.visibility = VISIBLE
            return mBinding.bottomText
        }

    fun setRightTextColor(@ColorRes colorRes: Int) {
        if (colorRes == -1) return
        val color = resources.getColor(colorRes)
        mBinding.bottomText.setTextColor(color)
    }

    fun setRightInvisible() {
        // Only the trailing icon is hidden; INVISIBLE keeps its space.
        mBinding.iconImage.visibility = INVISIBLE
    }

    fun setRightText(text: String?) {
        // Both null and "" hide the text with GONE, so it takes no space.
        if (TextUtils.isEmpty(text)) {
            mBinding.bottomText.visibility = GONE
        } else {
            mBinding.bottomText.visibility = VISIBLE
            mBinding.bottomText.text = text
        }
    }

    fun setLeftText(@StringRes resId: Int) {
        if (resId == -1) return
        mBinding.topText.setText(resId)
    }

    fun setLeftTextColor(@ColorRes colorRes: Int) {
        if (colorRes == -1) return
        val color = resources.getColor(colorRes)
        mBinding.topText.setTextColor(color)
    }

    /**
     * The size is in sp; zero or a negative value is ignored. For example, 14 gives 14 sp.
     */
    fun setLeftTextSize(size: Int) {
        if (size > 0) {
            mBinding.topText.textSize = size.toFloat()
        }
    }

    fun setHintText(@StringRes resId: Int) {
        if (resId == -1) return
        mBinding.middleText.setText(resId)
    }

    init {
        mBinding = DataBindingUtil.inflate(
            LayoutInflater.from(getContext()),
            R.layout.view_user_item_hint,
            this,
            true
        )
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.UserItemView)
        val showDivider = typedArray.getBoolean(10, false)
        val showLeftText = typedArray.getBoolean(8, true)
        val showIcon = typedArray.getBoolean(9, true)
        // Index 2 is read but its value is discarded, so this row has no leading icon.
        typedArray.getResourceId(2, -1)
        val leftText = typedArray.getResourceId(3, -1)
        val leftColor = typedArray.getResourceId(4, -1)
        // A dimension is read in pixels, as UserItemView reads the same index; a plain integer is sp.
        val leftSizeIsDimension = typedArray.peekValue(5)?.type == TypedValue.TYPE_DIMENSION
        // For example, "16dp" at density 2 gives 32 px, while a plain 16 gives 16 sp. A missing
        // value gives 0, which changes nothing.
        val leftSize = if (leftSizeIsDimension) typedArray.getDimensionPixelSize(5, 0) else typedArray.getInt(5, 0)
        val rightColor = typedArray.getResourceId(7, -1)
        val rightText = typedArray.getString(6)
        val hintRes = typedArray.getResourceId(1, -1)
        mBinding.dividerView.visibility = if (showDivider) VISIBLE else GONE
        // showLeftText toggles the whole rowLayout, not just the label.
        mBinding.rowLayout.visibility = if (showLeftText) VISIBLE else GONE
        mBinding.iconImage.visibility = if (showIcon) VISIBLE else GONE
        setLeftText(leftText)
        setLeftTextColor(leftColor)
        // A positive dimension is applied in px directly. Anything else goes to setLeftTextSize,
        // where 0 is ignored.
        if (leftSizeIsDimension && leftSize > 0) mBinding.topText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftSize.toFloat()) else setLeftTextSize(leftSize)
        setRightTextColor(rightColor)
        setRightText(rightText)
        setHintText(hintRes)
        typedArray.recycle()
        // The background is always btn_primary; index 0 isn't read here.
        setBackgroundResource(R.drawable.btn_primary)
    }
}
