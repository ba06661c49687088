/*
 * Inserts a gallery entry through MediaStore, then streams the compressed bitmap into it, turning
 * each failure into an IOException.
 */
package com.rendanex.video.live.chat.utility;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;

/** Saves pictures into the device's gallery. */
public final class ImageUtils {

    private ImageUtils() {
    }

    /** Writes bitmap to the gallery as fileName in format; IOException when it can't be written. */
    public static void saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format, String fileName) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        // PNG and JPEG get their own MIME types, and any other format is labeled image/webp.
        values.put(MediaStore.Images.Media.MIME_TYPE, format == Bitmap.CompressFormat.PNG ? "image/png"
                : format == Bitmap.CompressFormat.JPEG ? "image/jpeg" : "image/webp");
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        // A null URI means the media store made no entry, so there is nothing to write into.
        if (uri == null) {
            throw new IOException("gallery refused " + fileName);
        }
        // try-with-resources closes the stream even when compress fails; a null stream or a false
        // from compress ends in an IOException.
        try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
            if (out == null || !bitmap.compress(format, 90, out)) {
                throw new IOException("could not write " + fileName);
            }
        }
    }
}
