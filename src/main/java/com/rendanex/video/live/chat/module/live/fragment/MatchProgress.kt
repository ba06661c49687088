/*
 * Shows a progress fill by clipping the inflated match_progress layout to a rectangle whose width
 * is the progress fraction of the view's width. The rectangle is anchored at the left, or at the
 * right in right-to-left layouts. setProgress stores the fraction and invalidates the outline,
 * which makes the outline provider recompute the rectangle from the shared progress field.
 */
package com.rendanex.video.live.chat.module.live.fragment

import android.content.Context
import android.graphics.Outline
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.FrameBinding2
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.utility.UIHelper

class MatchProgress : FrameLayout {
    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    private val mBinding: FrameBinding2
    private var progress = 0f

    fun setProgress(p: Float) {
        // Values outside 0 to 1 throw instead of being clamped.
        if (p < 0 || p > 1) {
            throw IllegalArgumentException("percent should between 0 - 1")
        }
        val binding: FrameBinding2? = mBinding
        if (binding == null) {
            return
        }
        progress = p
        binding.frameRoot.invalidateOutline()
    }

    init {
        mBinding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.match_progress, this, true) as FrameBinding2
        mBinding.frameRoot.setOutlineProvider(object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val rect: Rect
                // With progress 0.25 and width 400, RTL gives 300 to 400 and LTR gives 0 to 100;
                // the Int cast drops any fraction.
                if (UIHelper.isRTL(view.context)) {
                    rect = Rect(
                            ((1f - progress) * view.width).toInt(),
                            0, view.width, view.height)
                } else {
                    rect = Rect(
                            0,
                            0,
                            (progress * view.width).toInt(), view.height)
                }
                outline.setRect(rect)
            }
        })
        // Without clipping, the outline only shapes shadows, so the whole layout would stay
        // visible.
        mBinding.frameRoot.setClipToOutline(true)
        // Progress starts at 0, so the layout is fully clipped until a value is set.
        setProgress(0f)
    }
}
