/*
 * Clips its children to rounded corners, each with its own radius. dispatchDraw draws the children
 * into an offscreen layer and fills each corner's wedge outside a quarter circle with a DST_OUT
 * paint, which erases those pixels; restoring the layer then composites the result. Radii come
 * from XML, with one shared value as fallback, or from the top-corner setters, which trigger a
 * redraw. changeVisibility fades the view in or out instead of switching its visibility at once.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.rendanex.video.live.chat.R

class RoundFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private var topLeftRadius = 0F
    private var topRightRadius = 0F
    private var bottomLeftRadius = 0F
    private var bottomRightRadius = 0F

    /**
     * DST_OUT removes destination pixels wherever this paint is opaque, so its white color matters
     * only through its alpha.
     */
    private val roundPaint: Paint

    private val imagePaint: Paint

    init {
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RoundAngleFrameLayout)
            // Index 2 is the shared radius; each corner attribute falls back to it, and it falls
            // back to 0, meaning a square corner.
            val radius = typedArray.getDimension(2, 0f)
            topLeftRadius = typedArray.getDimension(3, radius)
            topRightRadius = typedArray.getDimension(4, radius)
            bottomLeftRadius = typedArray.getDimension(0, radius)
            bottomRightRadius = typedArray.getDimension(1, radius)
            typedArray.recycle()
        }
        roundPaint = Paint().apply {
            color = Color.WHITE
            isAntiAlias = true
            style = Paint.Style.FILL
            xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
        }

        // Plain compositing for the saved layer, so the children appear unchanged when it is
        // restored.
        imagePaint = Paint().apply {
            xfermode = null
        }
    }

    private fun drawTopLeft(canvas: Canvas) {
        if (topLeftRadius > 0) {
            // For r = 20, the path runs (0,20) to (0,0) to (20,0), then arcs counterclockwise
            // along the circle centered at (20,20) back to (0,20), enclosing only the area outside
            // the curve.
            val path = Path()
            path.moveTo(0F, topLeftRadius)
            path.lineTo(0F, 0F)
            path.lineTo(topLeftRadius, 0F)
            path.arcTo(RectF(0F, 0F, topLeftRadius * 2, topLeftRadius * 2), -90F, -90F)
            path.close()
            canvas.drawPath(path, roundPaint)
        }
    }

    private fun drawTopRight(canvas: Canvas) {
        if (topRightRadius > 0) {
            val width = width
            val path = Path()
            path.moveTo(width - topRightRadius, 0F)
            path.lineTo(width.toFloat(), 0F)
            path.lineTo(width.toFloat(), topRightRadius)
            // The arc starts on the right edge at 0 degrees and sweeps back to the top edge,
            // mirroring the top-left wedge.
            path.arcTo(RectF(width - topRightRadius * 2, 0F, width.toFloat(), topRightRadius * 2), 0F, -90F)
            path.close()
            canvas.drawPath(path, roundPaint)
        }
    }

    private fun drawBottomLeft(canvas: Canvas) {
        if (bottomLeftRadius > 0) {
            val height = height
            val path = Path()
            path.moveTo(0F, height - bottomLeftRadius)
            path.lineTo(0F, height.toFloat())
            path.lineTo(bottomLeftRadius, height.toFloat())
            // The sweep from 90 to 180 degrees runs from the bottom of the circle to its left
            // side, starting at the path's current point (r, height).
            path.arcTo(RectF(0F, height - bottomLeftRadius * 2, bottomLeftRadius * 2, height.toFloat()), 90F, 90F)
            path.close()
            canvas.drawPath(path, roundPaint)
        }
    }

    private fun drawBottomRight(canvas: Canvas) {
        if (bottomRightRadius > 0) {
            val height = height
            val width = width
            val path = Path()
            path.moveTo(width - bottomRightRadius, height.toFloat())
            path.lineTo(width.toFloat(), height.toFloat())
            path.lineTo(width.toFloat(), height - bottomRightRadius)
            path.arcTo(RectF(width - bottomRightRadius * 2, height - bottomRightRadius * 2, width.toFloat(), height.toFloat()), 0F, 90F)
            path.close()
            canvas.drawPath(path, roundPaint)
        }
    }

    /** Rounds the top-left corner with radius px (0: square). */
    fun setTopLeftRadius(radius: Int) {
        topLeftRadius = radius.toFloat()
        invalidate()
    }

    /** Rounds the top-right corner with radius px (0: square). */
    fun setTopRightRadius(radius: Int) {
        topRightRadius = radius.toFloat()
        invalidate()
    }

    fun changeVisibility(visibility: Int) {
        if (this.visibility == visibility) {
            return
        }
        // A fade-in sets alpha to 0 first and makes the view visible when the animation starts, so
        // it appears transparent and then brightens.
        if (visibility == View.VISIBLE) {
            if (this.visibility == View.VISIBLE) {
                return
            }
            alpha = 0F
            animate().alpha(1F).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    this@RoundFrameLayout.visibility = View.VISIBLE
                }
            }).start()

        } else if (visibility == View.INVISIBLE || visibility == View.GONE) {
            if (this.visibility == View.GONE || this.visibility == View.INVISIBLE) {
                return
            }
            // Both INVISIBLE and GONE end as GONE, and any other value is ignored; alpha returns
            // to 1 so that a later plain visibility change shows the view opaque.
            animate().alpha(0F).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@RoundFrameLayout.visibility = View.GONE
                    alpha = 1F
                    animation.removeAllListeners()
                }
            }).start()
        }
    }

    public override fun dispatchDraw(canvas: Canvas) {
        // The layer spans the whole canvas, so the erasing paths cut only the children's pixels
        // and not whatever lies under this view.
        canvas.saveLayer(RectF(.0f, .0f, canvas.width.toFloat(), canvas.height.toFloat()), imagePaint, Canvas.ALL_SAVE_FLAG)
        super.dispatchDraw(canvas)
        drawTopLeft(canvas)
        drawTopRight(canvas)
        drawBottomLeft(canvas)
        drawBottomRight(canvas)
        canvas.restore()
    }
}
