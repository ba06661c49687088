/*
 * Builds a settings-style row from an inflated data-binding layout holding an icon, a left label
 * and a right text. The constructor reads styled attributes and passes them to the same setters
 * the public API uses, so XML and code share one path. A resource id of -1 or a size of 0 means
 * the attribute was absent and leaves the layout's default; only a missing icon hides its view.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.rendanex.video.live.chat.R
import app.databinding.PhoneBindingItemBinding

class PhoneBindingItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mBinding: PhoneBindingItemBinding

    init {
        // Attaching to this view makes it the layout's parent, and mBinding is set before any
        // setter below touches its views.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.item_phone_binding, this, true)
        val ta = context.obtainStyledAttributes(attrs, R.styleable.PhoneBindingItemView)
        // Attributes are read by position in the styleable array; -1 and 0f are the "not set"
        // markers that the setters check.
        val icon = ta.getResourceId(0, -1)
        val leftText = ta.getResourceId(1, -1)
        val leftTextColor = ta.getResourceId(2, -1)
        val leftTextSize = ta.getDimension(3, 0.0f)
        val rightTextColor = ta.getResourceId(4, -1)
        val rightTextSize = ta.getDimension(5, 0.0f)

        if (icon == -1) {
            mBinding.icon.visibility = View.GONE
        } else {
            mBinding.icon.setImageResource(icon)
        }
        setLeftText(leftText)
        setLeftTextColor(leftTextColor)
        // getDimension already returns pixels, so the inner size setters pass COMPLEX_UNIT_PX
        // instead of using the textSize property.
        setLeftTextSizeInner(leftTextSize)
        setRightTextColor(rightTextColor)
        setRightTextSizeInner(rightTextSize)

        ta.recycle()
    }

    private fun setLeftTextSizeInner(leftTextSize: Float) {
        if (leftTextSize > 0) {
            mBinding.leftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize)
        }
    }

    private fun setRightTextColor(rightTextColor: Int) {
        if (rightTextColor == -1) {
            return
        }
        mBinding.rightText.setTextColor(resources.getColor(rightTextColor))
    }

    private fun setRightTextSizeInner(rightTextSize: Float) {
        if (rightTextSize > 0) {
            mBinding.rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        }
    }

    fun setLeftText(leftText: Int) {
        if (leftText != -1) {
            mBinding.leftText.setText(leftText)
        }
    }

    fun setLeftTextColor(leftTextColor: Int) {
        if (leftTextColor == -1) {
            return
        }
        mBinding.leftText.setTextColor(resources.getColor(leftTextColor))
    }


    /**
     * Unlike the init path, the textSize property takes scaled sp units, so 14f here means 14sp;
     * zero or negative sizes are ignored.
     */
    fun setLeftTextSize(size: Float) {
        if (size > 0) {
            mBinding.leftText.textSize = size
        }
    }

    /**
     * Nothing guards this call, so passing null clears the right text.
     */
    fun setRightText(text: String?) {
        mBinding.rightText.text = text
    }


    fun setRightTextSize(size: Float) {
        if (size > 0) {
            mBinding.rightText.textSize = size
        }
    }


}
