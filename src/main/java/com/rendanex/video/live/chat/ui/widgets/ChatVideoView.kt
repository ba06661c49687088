/*
 * Plays a video file into a TextureView with a MediaPlayer. The player is created only when the
 * texture's surface becomes available, and it is prepared there if a source path is already set.
 * Calling setSource() after that resets and re-prepares the existing player. onPrepared does
 * nothing, so playback begins only through start(). Detaching from the window or calling stop()
 * resets, stops and releases the player and its surface.
 */
package com.rendanex.video.live.chat.ui.widgets

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.view.Surface
import android.view.TextureView
import java.io.IOException

class ChatVideoView : TextureView, TextureView.SurfaceTextureListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    /**
     * Copied into the player's looping flag when the player is created; setLooping() does not
     * change a player that already exists, but onCompletion() reads this field.
     */
    private var mLooping = true
    private var surface: Surface? = null
    /**
     * Kept so that a path set before the surface exists is used once onSurfaceTextureAvailable()
     * creates the player.
     */
    private var sourcePath: String? = null
    private var player: MediaPlayer? = null
    private var playListener: PlayListener? = null

    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        surfaceTextureListener = this
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {

    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    /**
     * Releases the texture here and returns true, so nothing is rendered into it afterwards.
     */
    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        surface.release()
        return true
    }

    /**
     * Each new surface gets a new MediaPlayer bound to a Surface over this texture; with no source
     * path, the player stays idle.
     */
    override fun onSurfaceTextureAvailable(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(surfaceTexture)

        try {
            player = MediaPlayer()
            player!!.setOnCompletionListener(this)

            player!!.setOnPreparedListener(this)
            player!!.setOnErrorListener(this)
            player!!.setSurface(surface)
            if (sourcePath != null) {
                player!!.setDataSource(sourcePath)
                player!!.isLooping = mLooping
                player!!.prepareAsync()
            }
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            // Resets the player to idle after an illegal-state failure.
            player!!.reset()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * When looping, playback is started again; otherwise the player is reset and released.
     */
    override fun onCompletion(mp: MediaPlayer) {
        if (mLooping) {
            start()
        } else {
            try {
                mp.reset()
                mp.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPrepared(mp: MediaPlayer) {

    }

    /**
     * Returning false makes MediaPlayer also call onCompletion for this error.
     */
    override fun onError(mp: MediaPlayer, what: Int, extra: Int): Boolean {
        try {
            mp.reset()
            mp.release()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return false
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            if (player != null) {
                player!!.reset()
                player!!.stop()
                release()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Before the player exists, only the path is stored. After that, a non-null path resets the
     * player, reattaches the surface and prepares asynchronously, while a null path leaves the
     * current playback untouched.
     */
    fun setSource(path: String?) {
        sourcePath = path
        if (player == null) {
            return
        }
        if (sourcePath != null) {
            try {
                player!!.reset()
                player!!.setSurface(surface)
                player!!.setDataSource(sourcePath)
                player!!.prepareAsync()
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    fun setLooping(looping: Boolean) {
        mLooping = looping
    }

    fun setPlayListener(playListener: PlayListener?) {
    }

    /**
     * Does nothing when there is no player or it is already playing; an IllegalStateException, for
     * example before preparation, is caught and logged.
     */
    fun start() {
        try {
            if (player != null) {
                if (!player!!.isPlaying) {
                    player!!.start()
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    fun pause() {
        try {
            if (player != null) {
                if (player!!.isPlaying) {
                    player!!.pause()
                }
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }

    }

    fun stop() {
        try {
            if (player != null) {
                // Clears the callbacks before resetting, stopping and releasing the player.
                player!!.setOnCompletionListener(null)
                player!!.setOnPreparedListener(null)
                player!!.setOnErrorListener(null)
                player!!.reset()
                player!!.stop()
                release()
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    /**
     * Also removes this view's texture listener, so a later surface does not create a new player.
     */
    private fun release() {
        try {
            player!!.release()
            if (surface != null) {
                surface!!.release()
            }
            surfaceTextureListener = null
            player!!.setOnPreparedListener(null)
            player!!.setOnCompletionListener(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    interface PlayListener {

    }

}
