/*
 * A settings-style row that inflates an icon-and-text layout and sets the left icon, title text,
 * text colour and text size from XML attributes. A value of -1, or a size of 0 or less, means the
 * attribute was absent, and that setting is left at the layout default. In right-to-left layouts
 * the right icon is turned around.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import app.databinding.IconTextBinding

import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.DimensionUtils

class MineItemView : FrameLayout {

    private val mBinding: IconTextBinding

    constructor(context: Context) : this(context, null) {}

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mBinding = DataBindingUtil.inflate<IconTextBinding>(
            LayoutInflater.from(context),
            R.layout.item_mine,
            this,
            true)
        // Attributes are read by index in the MineItemView styleable: 0 icon, 1 text, 2 colour
        // resource, 3 size.
        val array = context.obtainStyledAttributes(attrs, R.styleable.MineItemView!!)

        val drawableId = array.getResourceId(0, -1)
        val textResId = array.getResourceId(1, -1)
        val textColor = array.getResourceId(2, -1)
        val textSize = array.getInt(3, 0)

        val imageView = mBinding!!.leftIcon
        if (drawableId == -1) {
            // With no icon attribute the left icon is removed from layout entirely.
            imageView.setVisibility(View.GONE)
        } else {
            imageView.setImageResource(drawableId)
        }
        if (DimensionUtils.isRtl()) {
            // Rotating 180 degrees mirrors the right icon so it points the other way in
            // right-to-left layouts.
            mBinding!!.rightIcon.setRotation(180f)
        }
        setLeftText(textResId)
        setLeftTextColor(textColor)
        setLeftTextSize(textSize)
        // The typed array is recycled only after all values are read.
        array.recycle()

    }

    fun setLeftText(textResource: Int) {
        if (textResource == -1) return
        mBinding!!.titleText.setText(textResource)
    }

    fun setLeftTextColor(textColor: Int) {
        if (textColor == -1) return
        // textColor is a colour resource id, not a colour value, so it is resolved here.
        val color = resources.getColor(textColor)
        mBinding!!.titleText.setTextColor(color)
    }

    fun setLeftTextSize(textSize: Int) {
        if (textSize > 0) {
            // The plain setTextSize overload reads the number as sp, so 16 means 16sp.
            mBinding!!.titleText.setTextSize(textSize.toFloat())
        }
    }

    fun setNewVisible(visible :Int){
        mBinding.subtitleText.visibility=visible
    }

}
