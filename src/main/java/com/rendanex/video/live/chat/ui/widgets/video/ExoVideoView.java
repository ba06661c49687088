/*
 * Wraps an Android MediaPlayer behind the VideoPlayer listener interfaces and draws into a Surface
 * made from the child TextureView. Two flags carry state between the calls and the player's
 * callbacks. prepared gates every call that needs a prepared player. startWhenPrepared records a
 * start or resume so the prepared callback can begin playback. The surface and the player can
 * appear in either order, and whichever arrives second hooks them together. Mute and looping are
 * kept in fields so they reach a player that is created or prepared later.
 */
package com.rendanex.video.live.chat.ui.widgets.video;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Plays one video URL on a TextureView (initPlayer, prepare, start...), telling its listeners when
 * the video is ready, has ended or has failed. A start asked for before the video is ready runs
 * once it is.
 */
public class ExoVideoView extends FrameLayout implements VideoPlayer, TextureView.SurfaceTextureListener {
    private final TextureView textureView;
    private MediaPlayer player;
    private Surface surface;
    private OnPreparedListener preparedListener;
    private CompletionListener completionListener;
    private ErrorListener errorListener;
    /**
     * Set only in the prepared callback and cleared by prepare, stopPlayback and release; until it
     * is set, start, pause, volume and position calls skip the player.
     */
    private boolean prepared;
    /**
     * Set by start and cleared by pause and stopPlayback; the prepared callback reads it to decide
     * whether to start.
     */
    private boolean startWhenPrepared;
    private boolean mute;
    private boolean looping;
    private int resizeMode;

    public ExoVideoView(Context context) {
        this(context, null);
    }

    public ExoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public View getVideoSurfaceView() {
        return textureView;
    }

    public void setResizeMode(int resizeMode) {
        this.resizeMode = resizeMode;
    }

    public void initPlayer() {
        // A second call keeps the existing player and its listeners.
        if (player != null) {
            return;
        }
        player = new MediaPlayer();
        player.setOnPreparedListener(mp -> {
            prepared = true;
            applyVolume();
            if (startWhenPrepared) {
                mp.start();
            }
            if (preparedListener != null) {
                preparedListener.onPrepared(this);
            }
        });
        player.setOnCompletionListener(mp -> {
            if (completionListener != null) {
                completionListener.onCompletion(this);
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            fail("error " + what + "/" + extra);
            // Returning true tells MediaPlayer the error was handled, so the completion listener
            // is not also fired.
            return true;
        });
    }

    public void prepare(String url) {
        initPlayer();
        // Cleared before reset so calls made while the new source prepares leave the player alone.
        prepared = false;
        try {
            // reset returns the player to its idle state, which setDataSource needs, so one player
            // can be reused for each new URL.
            player.reset();
            player.setDataSource(url);
            // Applies the stored looping flag and any surface that already exists, so settings
            // made before this call reach the player.
            player.setLooping(looping);
            if (surface != null) {
                player.setSurface(surface);
            }
            player.prepareAsync();
        } catch (Exception e) {
            // String.valueOf turns a null exception message into the text null rather than passing
            // null on.
            fail(String.valueOf(e.getMessage()));
        }
    }

    public void start() {
        // Recorded first so a start asked for before preparation finishes is run by the prepared
        // callback.
        startWhenPrepared = true;
        if (player != null && prepared) {
            player.start();
        }
    }

    public void pause() {
        // Cleared so a pause made before preparation finishes keeps the prepared callback from
        // starting playback.
        startWhenPrepared = false;
        if (player != null && prepared && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        start();
    }

    public boolean isPlaying() {
        return player != null && prepared && player.isPlaying();
    }

    public long getCurrentPosition() {
        // Reads 0 until the player is prepared.
        return player != null && prepared ? player.getCurrentPosition() : 0;
    }

    public void stopPlayback() {
        startWhenPrepared = false;
        if (player != null) {
            // reset keeps the player object for a later prepare; release frees it instead.
            player.reset();
        }
        prepared = false;
    }

    public void release() {
        if (player != null) {
            player.release();
            // Nulled so the next prepare builds a new player through initPlayer.
            player = null;
        }
        prepared = false;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
        applyVolume();
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
        if (player != null) {
            player.setLooping(looping);
        }
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setOnCompletionListener(CompletionListener listener) {
        this.completionListener = listener;
    }

    public void setOnErrorListener(ErrorListener listener) {
        this.errorListener = listener;
    }

    private void applyVolume() {
        // Only a prepared player gets the volume, which is why the prepared callback applies it as
        // well; 0 silences both channels and 1 is full volume.
        if (player != null && prepared) {
            float volume = mute ? 0f : 1f;
            player.setVolume(volume, volume);
        }
    }

    private void fail(String message) {
        if (errorListener != null) {
            errorListener.onError(this, message);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        // If prepare already made the player, it gets the new surface here; otherwise prepare
        // hands it over later.
        if (player != null) {
            player.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        if (player != null) {
            // The player lets go of the surface before the surface is released.
            player.setSurface(null);
        }
        if (surface != null) {
            surface.release();
        }
        surface = null;
        // Returning true lets the TextureView release its SurfaceTexture now.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
