package com.rendanex.video.live.chat.ui.widgets.video;

/** A video player, and what it tells its listeners. */
public interface VideoPlayer {
    interface OnPreparedListener {
        void onPrepared(VideoPlayer player);
    }

    interface CompletionListener {
        void onCompletion(VideoPlayer player);
    }

    interface ErrorListener {
        void onError(VideoPlayer player, String message);
    }
}
