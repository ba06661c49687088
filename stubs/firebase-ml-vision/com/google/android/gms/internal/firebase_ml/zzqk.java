// Stand-in for an internal class of Firebase ML Vision (com.google.firebase:firebase-ml-vision, not
// served by a registry), under the internal name the app's copied vision code calls.
// Image byte helpers: zza(buffer) copies a buffer's bytes, zzf turns YV12 into NV21, zza(nv21, w,
// h) and zza(bitmap) encode an image as JPEG. zzph is the one-time set-up, which needs nothing here.
package com.google.android.gms.internal.firebase_ml;

import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;

public final class zzqk {
    public static void zzph() {
    }

    public static byte[] zza(ByteBuffer buffer) {
        ByteBuffer copy = buffer.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        return bytes;
    }

    /** YV12 (Y, then V plane, then U plane) to NV21 (Y, then V and U interleaved). */
    public static byte[] zzf(byte[] yv12) {
        int chroma = yv12.length / 6;
        int ySize = yv12.length - 2 * chroma;
        byte[] nv21 = new byte[yv12.length];
        System.arraycopy(yv12, 0, nv21, 0, ySize);
        for (int i = 0; i < chroma; i++) {
            nv21[ySize + 2 * i] = yv12[ySize + i];
            nv21[ySize + 2 * i + 1] = yv12[ySize + chroma + i];
        }
        return nv21;
    }

    public static byte[] zza(byte[] nv21, int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new YuvImage(nv21, ImageFormat.NV21, width, height, null).compressToJpeg(new Rect(0, 0, width, height), 100, out);
        return out.toByteArray();
    }

    public static byte[] zza(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        return out.toByteArray();
    }
}
