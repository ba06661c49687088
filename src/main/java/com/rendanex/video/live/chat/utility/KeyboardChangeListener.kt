package com.rendanex.video.live.chat.utility

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Watches the window of view for the soft keyboard: the listener hears (open, height) whenever the
 * keyboard opens, closes or changes height. It hooks the root view once view is laid out.
 */
class KeyboardChangeListener(private val view: View) : ViewTreeObserver.OnGlobalLayoutListener {
    var rootView: View? = null
    private var listener: ((Boolean, Int) -> Unit)? = null
    private var lastHeight = 0

    fun setKeyboardListener(listener: ((Boolean, Int) -> Unit)?) {
        this.listener = listener
        if (listener != null && rootView == null) {
            view.post {
                if (rootView == null && this.listener != null) {
                    rootView = view.rootView.also { it.viewTreeObserver.addOnGlobalLayoutListener(this) }
                }
            }
        }
    }

    override fun onGlobalLayout() {
        val root = rootView ?: return
        val visible = Rect()
        root.getWindowVisibleDisplayFrame(visible)
        // A covered part of more than a quarter of the window counts as the keyboard.
        val covered = root.height - visible.bottom
        val height = if (covered > root.height / 4) covered else 0
        if (height != lastHeight) {
            lastHeight = height
            listener?.invoke(height > 0, height)
        }
    }
}
