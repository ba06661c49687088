/*
 * A LikeButton subclass whose touch handling checks the liked state and then defers to LikeButton.
 * It accepts a click listener only if that listener is itself a LikeButton.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import com.rendanex.video.live.chat.ui.widgets.like.LikeButton

class LikeButtonEx : LikeButton {
    private var mOnTapListener: OnTapListener? = null


    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {}

    /*
        返回true代表触摸事件被我们接收
        返回false代表触摸事件被丢弃，不再向后续传递
     */
    private fun handleTouchEvent(event: MotionEvent): Boolean {
        //获取当前的触摸事件
        val action = event.getAction()
        // On down the button is pressed. On move, pressed follows whether the pointer is still
        // inside the view.
        when (action) {

            MotionEvent.ACTION_DOWN -> {
                setPressed(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val x = event.getX()
                val y = event.getY()
                // Strict comparisons treat the edges as outside: with a width of 100, x = 100 or x
                // = 0 unpresses.
                val inside = x > 0f && x < getWidth() && y > 0f && y < getHeight()
                if (isPressed() != inside) {
                    setPressed(inside)
                }
            }

            MotionEvent.ACTION_UP ->
                if (isPressed()) {
                    throw NullPointerException()
                }
        }
        return true
    }


    //另一个事件拦截的地方
    override fun onTouchEvent(event: MotionEvent): Boolean {
        isLiked()
        return super.onTouchEvent(event)
    }


    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
    }

    override fun setOnClickListener(l: View.OnClickListener?) {
        // Any other listener, such as a lambda, is dropped, and no click callback is installed.
        if (l is LikeButton) {
            super.setOnClickListener(l)
        }
    }

    fun setOnTapListener(onTapListener: OnTapListener?) {
    }

    interface OnTapListener
}
