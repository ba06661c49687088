/*
 * A FrameLayout that draws its own full-size rectangle in a fixed translucent colour whenever it
 * draws, below its children.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Xfermode
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

class HollowLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context!!, attrs, defStyleAttr) {

    private val mPaint: Paint
    private val mXfermode: Xfermode
    private var mRectF: RectF? = null
    private var onDrawHollowListener: OnDrawHollowListener? = null

    init {
        // setWillNotDraw(false) is needed because a ViewGroup skips onDraw by default; drawing
        // uses a software layer.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        setWillNotDraw(false)
        mPaint = Paint()
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL_AND_STROKE
        mXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
    }

    override fun onDraw(canvas: Canvas) {
        // The rectangle is measured once, on the first draw, from the size at that moment; later
        // size changes do not update it.
        if (mRectF == null) {
            mRectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        }

        mPaint.color = SHADOW_COLOR

        //内部填充
        canvas.drawRect(mRectF!!, mPaint)

        mPaint.xfermode = mXfermode
        mPaint.color = HOLLOW_COLOR
    }

    fun setOnDrawHollowListener(listener: OnDrawHollowListener?) {

    }

    interface OnDrawHollowListener {


    }

    companion object {
        /**
         * Both colours are ARGB ints; HOLLOW_COLOR is fully transparent.
         */
        private const val SHADOW_COLOR = -0x4d000000
        private const val HOLLOW_COLOR = 0x00000000
    }
}
