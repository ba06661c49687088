// Stand-in for WebRTC's org.webrtc.SurfaceViewRenderer: a plain view that shows no video. A frame
// listener gets one blank frame of the view's size (at least 1x1), scaled as asked.
package org.webrtc;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView {
    private boolean mirror;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMirror(boolean mirror) {
        this.mirror = mirror;
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        int w = Math.max(1, (int) (getWidth() * scale));
        int h = Math.max(1, (int) (getHeight() * scale));
        post(() -> listener.onFrame(Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)));
    }

    public void release() {
    }
}
