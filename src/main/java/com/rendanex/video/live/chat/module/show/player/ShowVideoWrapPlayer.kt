/*
 * Adapts ExoVideoView to the SnapshotPlayer contract. play stores the caller's PlayerCallback and
 * registers this view for prepared, completion and error events before it prepares, starts and
 * mutes playback. Those events then reach the callback as onStart or onFinish with a reason.
 * finish detaches the three listeners before releasing the player. getSnapshot reads the current
 * frame from the surface through a one-item Observable and reports either the bitmap or null.
 */
package com.rendanex.video.live.chat.module.show.player

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.TextureView
import android.view.View
import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView
import com.rendanex.video.live.chat.ui.widgets.video.VideoPlayer
import io.reactivex.Observable
import io.reactivex.functions.Consumer
import player.PlayerCallback
import player.SnapshotCallback
import player.SnapshotPlayer
import app.cachekey.CommonUtils

class ShowVideoWrapPlayer : ExoVideoView, SnapshotPlayer, VideoPlayer.CompletionListener, VideoPlayer.OnPreparedListener, VideoPlayer.ErrorListener {

    private var listener: PlayerCallback? = null

    constructor(context: Context?) : super(context) {
    }
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
    }

    /**
     * The callback is stored and the listeners are registered before prepare, so an early prepared
     * or error event still reaches the caller. Muting is applied after start.
     */
    override fun play(path: String?, listener: PlayerCallback?) {
        this.listener = listener

        setResizeMode(4)
        initPlayer()
        setOnCompletionListener(this)
        setOnPreparedListener(this)
        setOnErrorListener(this)

        prepare(path)
        start()
        setMute(true)
    }

    /**
     * The surface view is cast to TextureView inside map. If it is null or of another type the
     * cast throws, and RxJava treats a null bitmap as an error too; both cases reach the error
     * consumer, which reports null.
     */
    override fun getSnapshot(callback: SnapshotCallback?) {
        val ignored = Observable.just("")
        val snapshot = ignored.map { _: String ->
            val videoSurfaceView: View? = getVideoSurfaceView()
            (videoSurfaceView as TextureView).bitmap
        }
        CommonUtils.subscribe(
            snapshot,
            Consumer<Bitmap?> { result -> callback?.onSnapshot(result) },
            Consumer<Throwable?> { callback?.onSnapshot(null) }
        )
    }

    /**
     * Clearing the listeners first stops release from firing completion or error callbacks into a
     * caller that is tearing down.
     */
    override fun finish() {
        setOnPreparedListener(null)
        setOnCompletionListener(null)
        setOnErrorListener(null)
        release()
    }

    override fun isStart(): Boolean {
        return isPlaying
    }

    /**
     * Completion reports the fixed reason "onCompletion", while onError passes the player's
     * message, which may be null.
     */
    override fun onCompletion(mediaPlayer: VideoPlayer) {
        listener?.onFinish("onCompletion")
    }

    override fun onError(mediaPlayer: VideoPlayer, message: String?) {
        listener?.onFinish(message)
    }

    override fun onPrepared(mediaPlayer: VideoPlayer) {
        listener?.onStart()
    }
}
