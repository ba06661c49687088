/*
 * Mapping step for AudioPlayerManager.release: releases the MediaPlayer it is given and emits
 * true.
 */
package com.rendanex.video.live.chat.utility;

import android.media.MediaPlayer;

import functions.ResultFunction;

public final class ReleaseFunction implements ResultFunction {

    @Override
    public final Object apply(Object mediaPlayer) throws Exception {
        ((MediaPlayer) mediaPlayer).release();
        return true;
    }

}
