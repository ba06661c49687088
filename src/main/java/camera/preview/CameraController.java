package camera.preview;

import android.graphics.Bitmap;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.util.LinkedList;
import java.util.Queue;

import app.story.exchange.EglThread;
import filter.FilterState;
import filter.GlFilterGroup;
import filter.ImageFilter;
import texture.FrameBuffer;
import texture.Viewport;

/**
 * Drives a preview view: its surface gets a GL thread whose renderer is this controller. Tasks
 * given to runOnGlThread run at the start of the next drawn frame; post queues on the GL thread.
 */
public abstract class CameraController implements EglThread.Renderer, SurfaceHolder.Callback {
    public final SurfaceView view;
    public final EglThread glThread;
    /** The GL thread and what it holds; release() frees them. */
    public final EglThread resources;
    public final Queue<Runnable> taskQueue = new LinkedList<>();
    public final ImageFilter preFilter = new ImageFilter();
    public final GlFilterGroup filterGroup = new GlFilterGroup();
    public final ImageFilter screenFilter = new ImageFilter();
    public final FilterState filterState = new FilterState();
    public final Viewport viewport = new Viewport();
    public FrameBuffer outputBuffer;
    public int viewWidth;
    public int viewHeight;
    public CaptureCallback captureCallback;

    public CameraController(SurfaceView view) {
        this.view = view;
        preFilter.enabled = false;
        glThread = new EglThread(null, 0);
        glThread.renderer = this;
        resources = glThread;
        view.getHolder().addCallback(this);
    }

    public static void runTasks(Queue<Runnable> queue) {
        while (true) {
            Runnable task;
            synchronized (queue) {
                task = queue.poll();
            }
            if (task == null) {
                return;
            }
            task.run();
        }
    }

    public final void runOnGlThread(Runnable task) {
        synchronized (taskQueue) {
            taskQueue.add(task);
        }
        glThread.requestRender();
    }

    public final void post(Runnable task) {
        glThread.queue(task);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        glThread.setOutputSurface(holder.getSurface());
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        glThread.setSize(width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        glThread.outputSurface = null;
    }

    /** Gets the next drawn frame once. */
    public interface CaptureCallback {
        void onCapture(Bitmap bitmap);
    }

    /** Gets a captured frame. */
    public interface BitmapListener {
        void onBitmapReady(Bitmap bitmap);
    }

    /** Told when the preview shows its first frame. */
    public interface PreviewCallback {
        void onPreviewReady();
    }

    /** The camera screen's side: gets the bitmap a capture produced. */
    public interface AutoGreetFunction {
        void onBitmapCaptured(Bitmap bitmap);
    }
}
