/*
 * Frame listener that hands only the first received frame to the callback. It then posts a task
 * built from the renderer and itself to the renderer's main handler.
 */
package app.call.video

import android.graphics.Bitmap
import com.facebook.b_2
import input.content.CallbackAdapter
import org.webrtc.EglRenderer

internal class FrameSaver(private val callback: CallbackAdapter, private val renderer: VideoCallManager) : EglRenderer.FrameListener {
    /**
     * Set on the first frame, so every later frame returns at once.
     */
    private var done: Boolean = false

    override fun onFrame(frame: Bitmap) {
        if (done) {
            return
        }
        done = true
        callback.onFrame(frame)
        renderer.mainHandler.post(b_2(4, renderer, this))
    }

}
