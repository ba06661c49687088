package com.rendanex.video.live.chat.utility;

/** Receives the result of an asynchronous request. */
public interface ResultCallback<T> {
    void onResult(T result);
}
