package app.story.exchange;

import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;

/**
 * A render thread drawing into an output surface with a renderer. Renderer stand-in: no EGL
 * context is made (eglCore.context stays the shared one given), the renderer's callbacks and the
 * queued tasks run on this thread in order.
 */
public final class EglThread {
    public final EglCore eglCore;
    public Renderer renderer;
    public Surface outputSurface;
    public int width;
    public int height;
    private final HandlerThread thread;
    private final Handler handler;

    public EglThread(Object sharedContext, int flags) {
        eglCore = new EglCore(sharedContext);
        thread = new HandlerThread("EglThread");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void setOutputSurface(Surface surface) {
        outputSurface = surface;
        handler.post(() -> {
            if (renderer != null) {
                renderer.onSurfaceCreated();
            }
        });
    }

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
        handler.post(() -> {
            if (renderer != null) {
                renderer.onSurfaceChanged(width, height);
            }
        });
    }

    public void queue(Runnable task) {
        handler.post(task);
    }

    public void requestRender() {
        handler.post(() -> {
            if (renderer != null && outputSurface != null) {
                renderer.onDrawFrame();
            }
        });
    }

    public void release() {
        thread.quitSafely();
    }

    /** The EGL display/context pair the thread draws with. */
    public static final class EglCore {
        public final Object context;

        EglCore(Object context) {
            this.context = context;
        }
    }

    public interface Renderer {
        void onSurfaceCreated();

        void onSurfaceChanged(int width, int height);

        boolean onDrawFrame();
    }
}
