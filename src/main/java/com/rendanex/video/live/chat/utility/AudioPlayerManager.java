/*
 * Plays one media Uri at a time through a single shared MediaPlayer and reports integer state
 * codes to StateListener objects. play first calls release, then builds and asynchronously
 * prepares a new player, and PlayerListener receives that player's callbacks, with onPrepared
 * starting playback. Each state change goes through notifyState, which also keeps the latest code
 * in state. Codes used: 1 to 3 during setup, 4 and 5 on prepare and start, 7 on stop, 8 on
 * completion, 9 on release, 10 on error.
 */
package com.rendanex.video.live.chat.utility;

import android.media.MediaPlayer;
import android.net.Uri;

import com.rendanex.video.live.chat.MiApp;
import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import app.cachekey.CommonUtils;

import java.util.ArrayList;

public final class AudioPlayerManager {

    public static AudioPlayerManager instance;

    public Uri uri;

    public int state = 0;

    /**
     * Raw list cast to StateListener in notifyState; while it is null nothing is reported, though
     * state is still updated.
     */
    public ArrayList stateListeners;

    public MediaPlayer player;
    public final PlayerListener playerListener = new PlayerListener();

    public static AudioPlayerManager getInstance() {
        if(instance == null) {
            synchronized(AudioPlayerManager.class) {
                if(instance == null) {
                    instance = new AudioPlayerManager();
                }
            }
        }
        return instance;
    }

    public final void play(Uri uri, boolean loop) {
        PlayerListener playerListener = this.playerListener;
        // Stops and releases any previous player first, so only one plays and its callbacks are
        // detached before the new one exists.
        release();
        try {
            MediaPlayer mediaPlayer = player = new MediaPlayer();
            this.uri = uri;
            notifyState(mediaPlayer, uri, 1);
            player.setDataSource(MiApp.instance, uri);
            notifyState(player, this.uri, 2);
            player.setLooping(loop);
            player.setOnCompletionListener(playerListener);
            player.setOnErrorListener(playerListener);
            player.setOnBufferingUpdateListener(playerListener);
            player.setOnPreparedListener(playerListener);
            // Returns at once; playback begins later in onPrepared, which is why the listeners are
            // attached before this call.
            player.prepareAsync();
            notifyState(player, this.uri, 3);
        } catch(Exception e) {
            // player can still be null here if the MediaPlayer constructor itself threw, hence the
            // null check before releasing.
            notifyState(player, this.uri, 10);
            if (player != null) {
                player.release();
            }
            player = null;
            this.uri = null;
            e.printStackTrace();
        }
    }

    // Records the new state and reports it to every registered listener.
    public final void notifyState(MediaPlayer player, Uri uri, int state) {
        this.state = state;
        if (stateListeners != null) {
            for (StateListener stateListener : (ArrayList<StateListener>) stateListeners) {
                stateListener.onStateChanged(player, uri, state);
            }
        }
    }

    public final void release() {
        MediaPlayer mediaPlayer;
        try {
            mediaPlayer = player;
            if(mediaPlayer != null) {
                if(mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                    notifyState(player, uri, 7);
                }
                // Detaching callbacks first keeps a late completion or error from the old player
                // from reporting a state under the next Uri.
                mediaPlayer.setOnCompletionListener(null);
                mediaPlayer.setOnErrorListener(null);
                mediaPlayer.setOnBufferingUpdateListener(null);
                mediaPlayer.setOnPreparedListener(null);
                notifyState(mediaPlayer, uri, 9);
                // MediaPlayer.release runs inside ReleaseFunction when subscribeSimple consumes
                // this one-item stream; the player field is not cleared here and is overwritten by
                // the next play.
                ObservableMap releaseSource = new ObservableMap<>(Observable.just(mediaPlayer),
                        new ReleaseFunction());
                CommonUtils.subscribeSimple(releaseSource, new ReleaseResultConsumer());
            }
            uri = null;
        } catch(Exception e) {
            uri = null;
        }

    }


    public interface StateListener {
        void onStateChanged(MediaPlayer player, Uri uri, int state);
    }


    public final class PlayerListener implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
            MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnPreparedListener {
        @Override
        public final void onBufferingUpdate(MediaPlayer mp, int percent) {

        }

        @Override
        public final void onCompletion(MediaPlayer mediaPlayer) {
            notifyState(mediaPlayer, uri, 8);
        }

        @Override
        public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            notifyState(mediaPlayer, uri, 10);
            // Returning true marks the error as handled, so MediaPlayer does not go on to call
            // onCompletion.
            return true;
        }

        @Override
        public final void onPrepared(MediaPlayer mediaPlayer) {
            notifyState(mediaPlayer, uri, 4);
            MediaPlayer current = player;
            if (current != null) {
                // notifyState has just set state to 4, so playback starts unless a state listener
                // changed the state during that call.
                if (state == 4 || state == 6 || state == 8) {
                    current.start();
                    notifyState(player, uri, 5);
                }
            }
        }
    }


}
