/*
 * Bitmap load target that discards the loaded bitmap when it becomes ready.
 */
package com.rendanex.video.live.chat.module.match;

import android.graphics.Bitmap;

import image.BitmapTarget;

public final class BitmapCallback extends BitmapTarget<Bitmap> {

    @Override
    public final void onResourceReady(Bitmap resource) {

    }
}
