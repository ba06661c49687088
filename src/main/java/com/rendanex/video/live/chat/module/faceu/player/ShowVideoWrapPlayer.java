/*
 * Acts as the single video player shared by face cards and writes playback results straight into
 * the card that started playback. play records the listener, registers this object for prepared,
 * completion and error events, prepares the URL, starts playback and mutes it; finish unregisters
 * those events, releases the player and drops the listener. On prepare, the card is marked loaded
 * and timed, and its hearts, count-down and like action are triggered. For non-VIP viewers with
 * the is_show_vip preference on, the remaining-video counter is also lowered once per new URL and
 * a reduce request is subscribed. show and hide slide the parent container on or off screen rather
 * than changing visibility.
 */
package com.rendanex.video.live.chat.module.faceu.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import app.init.CallbackDispatcher;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.module.api.ApiProvider;
import com.rendanex.video.live.chat.module.faceu.FaceItemView;
import com.rendanex.video.live.chat.ui.widgets.video.ExoVideoView;
import com.rendanex.video.live.chat.ui.widgets.video.VideoPlayer;

import app.cachekey.CommonUtils;

import app.chat.actions.ResponseConsumer;

import app.SessionManager;

import app.matching.faceconnect.FaceConnectViewModel;


import prefs.PreferenceStore;

import playback.PlayerListener;

/**
 * Video view that registers itself for prepared, completion and error events. Every callback casts
 * the stored listener to FaceItemView.PlayerCallback, so any other PlayerListener implementation
 * throws ClassCastException.
 */
public class ShowVideoWrapPlayer extends ExoVideoView implements VideoPlayer.CompletionListener, VideoPlayer.OnPreparedListener, VideoPlayer.ErrorListener {

    /**
     * Target of every callback. It is null after finish, which turns any later callback into a
     * no-op.
     */
    private PlayerListener listener;

    public ShowVideoWrapPlayer(Context context) {
        super(context);
    }

    public ShowVideoWrapPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void finish() {
        setOnPreparedListener(null);
        setOnCompletionListener(null);
        setOnErrorListener(null);
        release();
        this.listener = null;
    }

    /**
     * Shifts the parent left by its right edge. For example, a parent whose right is 1080 moves by
     * -1080 and ends just off the left side.
     */
    public void hide() {
        if (this.getParent() instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) this.getParent();
            group.setTranslationX(-group.getRight());
        }
    }

    public boolean isStart() {
        return isPlaying();
    }

    @Override
    public void onCompletion(VideoPlayer p) {
        if (listener != null) {
            ((FaceItemView.PlayerCallback) listener).view.reason = "onCompletion";
        }
    }

    @Override
    public void onError(VideoPlayer p, String error) {
        if (listener != null) {
            FaceItemView view = ((FaceItemView.PlayerCallback) listener).view;
            view.result = false;
            // Load time in whole seconds plus one: 2500 ms gives 2 + 1 = 3, and 0 ms gives 1.
            view.loadDuration = (int) ((System.currentTimeMillis() - view.loadStart) / 1000L) + 1;
            view.binding.shimmerFrame.stopShimmerAnimation();
            view.binding.countText.setText(R.string.video_connect_fail);
            view.binding.rightIconOne.setImageResource(R.drawable.video_loading_fail);
            view.startCountDownAnim();
            view.reason = error;
        }
    }

    @Override
    public void onPrepared(VideoPlayer mp) {
        if (listener != null) {
            FaceItemView.PlayerCallback callback = (FaceItemView.PlayerCallback) listener;
            Object tracker = SessionManager.Companion;
            boolean showVip = PreferenceStore.getInstance().getBoolean("is_show_vip");
            FaceItemView view = callback.view;
            // The URL is recorded in the shared set before the counter is lowered, so replaying
            // the same anchor skips this block. isValid is set only when a charge happens.
            if (showVip && !view.isVip() && view.faceViewModel != null && view.playedUrl != null
                    && !view.playedUrl.contains(view.anchor.qcVideoUrl)) {
                view.playedUrl.add(view.anchor.qcVideoUrl);
                FaceConnectViewModel viewModel = view.faceViewModel;
                // The counter is lowered locally right away, alongside the subscribed reduce
                // request.
                viewModel.counter.setValue(viewModel.getCounter() - 1);
                CommonUtils.subscribe(ApiProvider.requestReduceCardVideoRemaining(), null,
                        new CallbackDispatcher(viewModel, 5), new ResponseConsumer(3));
                view.isValid = true;
            }
            view.leftHeart.setEnabled(true);
            view.result = true;
            // Same rounding as in onError, e.g. 999 ms gives 1.
            view.loadDuration = (int) ((System.currentTimeMillis() - view.loadStart) / 1000L) + 1;
            Thread.currentThread().getName();
            view.binding.shimmerFrame.stopShimmerAnimation();
            if (view.player != null) {
                view.player.show();
            }
            view.startCountDownAnim();
            view.anchorClickLike();
        }
    }

    /**
     * initPlayer runs before the listeners are attached and the URL is prepared, and muting
     * follows start. Resize mode 4 is passed to the video view unchanged.
     */
    public void play(String url, PlayerListener listener) {
        this.listener = listener;
        setResizeMode(4);
        initPlayer();
        setOnCompletionListener(this);
        setOnPreparedListener(this);
        setOnErrorListener(this);
        prepare(url);
        start();
        setMute(true);

    }


    /**
     * Replaces the callback target without registering for events. It redirects callbacks only
     * after play has registered this object.
     */
    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    /**
     * Undoes hide by resetting the parent's horizontal shift to zero.
     */
    public void show() {
        if (this.getParent() instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) this.getParent();
            group.setTranslationX(0);
        }
    }

    public void stop() {
        stopPlayback();
    }
}
