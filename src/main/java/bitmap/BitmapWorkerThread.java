package bitmap;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;
import android.media.FaceDetector;
import android.os.Handler;
import android.os.HandlerThread;

import detection.CaptureCallback;
import detection.FrameResult;
import vision.DetectedObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The face check's worker: start() starts its thread, submit(bitmap) looks for faces in the bitmap there and
 * reports to the callback (onFrame with the faces found, onError when there is none), stop() ends the thread.
 */
public final class BitmapWorkerThread {
    private static final int MAX_FACES = 5;
    private final CaptureCallback callback;
    private HandlerThread thread;
    private Handler handler;

    /** options: callers pass none (null). */
    public BitmapWorkerThread(CaptureCallback callback, Object options) {
        this.callback = callback;
    }

    public synchronized void start() {
        if (thread != null) return;
        thread = new HandlerThread("BitmapWorkerThread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** Bitmaps submitted before start() or after stop() are dropped. */
    public synchronized void submit(Bitmap bitmap) {
        if (handler != null) handler.post(() -> detect(bitmap));
    }

    public synchronized void stop() {
        if (thread != null) thread.quitSafely();
        thread = null;
        handler = null;
    }

    private void detect(Bitmap bitmap) {
        try {
            // FaceDetector wants an RGB_565 bitmap of even width.
            Bitmap rgb = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() & ~1, bitmap.getHeight(), false)
                    .copy(Bitmap.Config.RGB_565, false);
            FaceDetector.Face[] faces = new FaceDetector.Face[MAX_FACES];
            int found = new FaceDetector(rgb.getWidth(), rgb.getHeight(), MAX_FACES).findFaces(rgb, faces);
            if (found == 0) {
                callback.onError(0, null);
                return;
            }
            List<DetectedObject> objects = new ArrayList<>(found);
            PointF mid = new PointF();
            for (int i = 0; i < found; i++) {
                faces[i].getMidPoint(mid);
                int r = (int) faces[i].eyesDistance();
                objects.add(new DetectedObject(new Rect((int) mid.x - r, (int) mid.y - r, (int) mid.x + r, (int) mid.y + r), i));
            }
            callback.onFrame(bitmap, objects, new FrameResult(bitmap.getWidth(), bitmap.getHeight(), 0));
        } catch (RuntimeException e) {
            callback.onError(1, e);
        }
    }
}
