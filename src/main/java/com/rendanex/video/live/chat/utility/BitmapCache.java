package com.rendanex.video.live.chat.utility;

import android.graphics.Bitmap;

import java.util.HashMap;

/** Bitmaps kept by name between screens: the call's frames and screenshot, the camera's photo. */
public final class BitmapCache {
    private static final BitmapCache INSTANCE = new BitmapCache();

    public final HashMap<String, Bitmap> bitmaps = new HashMap<>();

    public static BitmapCache getInstance() {
        return INSTANCE;
    }

    public Bitmap get(String key) {
        return bitmaps.get(key);
    }

    public Bitmap getBitmap(String key) {
        return bitmaps.get(key);
    }
}
