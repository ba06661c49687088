/*
 * Owns the camera and the GL pipeline that shows its preview. A camera thread opens the camera
 * through CameraOpenTask, while the GL thread creates the SurfaceTexture in onSurfaceCreated and
 * signals it through cameraLock. Each preview byte buffer from onPreviewFrame waits in
 * pendingFrame, and onFrameAvailable marks a new texture frame. onDrawFrame draws only when a
 * buffer is waiting: it latches the texture, returns the buffer to the camera, and passes the OES
 * texture through the optional pre-filter, the chained filters, capture, recording and the screen
 * filter. cameraState moves through IDLE, OPEN, OPENED and PREVIEWING, and back to IDLE on
 * release.
 */
package camera.preview;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.EGLContext;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.view.SurfaceView;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import com.rendanex.video.live.chat.module.camera.CameraConfig;

import tracking.AnalyticsParams;
import filter.BeautyColorFilter;
import filter.BlurFilter;
import filter.CircleFilter;
import filter.DarkCornerFilter;
import filter.ImageFilter;
import filter.SoftenFilter;
import app.story.exchange.EglThread;
import app.story.exchange.GlUtil;
import logging.Logger;
import recorder.EncodeFrameTask;
import recorder.EncodeRenderer;
import recorder.VideoRecorder;
import texture.FrameBuffer;
import texture.RawTexture;
import texture.Texture;
import texture.Viewport;

/**
 * Camera preview renderer: runs camera frames through a filter chain to the screen.
 */
public final class CameraRenderer extends CameraController
        implements Camera.PreviewCallback, SurfaceTexture.OnFrameAvailableListener {

    public final Logger logger = new Logger(CameraRenderer.class.getSimpleName());

    static final int CAMERA_STATE_IDLE = 0;       // default state to start from
    static final int CAMERA_STATE_OPEN = 1;       // opening camera hardware
    static final int CAMERA_STATE_OPENED = 2;     // camera hardware opened
    static final int CAMERA_STATE_PREVIEWING = 3; // camera opened, preview textures setup

    /**
     * Uptime milliseconds; a zero frameStartTime means no frame has been drawn yet, and after the
     * first frame a zero fpsReportTime means the one-off timing report is done.
     */
    public long frameStartTime = 0;
    public long fpsReportTime = 0;

    public final CameraConfig cameraConfig;  // singleton instance
    /**
     * Latest camera buffer not yet drawn, guarded by this object's monitor; it goes back to the
     * camera with addCallbackBuffer once consumed or replaced.
     */
    public byte[] pendingFrame = null;

    public Camera camera;
    public Camera.Parameters cameraParameters;

    public HandlerThread cameraThread = null;  // thread handling camera access
    public Handler cameraHandler = null;

    /**
     * Guards cameraState and camera open and release, and is the monitor CameraOpenTask waits on
     * until the surface texture exists.
     */
    public final Object cameraLock = new Object();

    public RawTexture inputTexture = null;
    public FrameBuffer effectTexture = null;
    public SurfaceTexture surfaceTexture = null;
    public FloatBuffer textureBuffer;
    /**
     * Set by onFrameAvailable and cleared after updateTexImage, always under this object's
     * monitor.
     */
    public boolean frameAvailable = false;

    // filters
    public final ImageFilter oesFilter = new ImageFilter();
    public final SoftenFilter softenFilter = new SoftenFilter();
    public final BeautyColorFilter beautyFilter = new BeautyColorFilter();
    public final ImageFilter cropFilter = new ImageFilter();
    public final CircleFilter circleFilter = new CircleFilter();
    public final ImageFilter overlayFilter = new ImageFilter();
    public final VideoRecorder filterPipeline = new VideoRecorder();

    public boolean previewStarted = false;
    /**
     * Set once the GL objects and SurfaceTexture exist; while it is true, later onSurfaceCreated
     * calls skip initialisation.
     */
    public boolean surfaceReady = false;
    /**
     * False until the first SurfaceTexture frame; until then onPreviewFrame stores buffers without
     * requesting a render, and onFrameAvailable requests it instead.
     */
    public boolean callbackReady = false;
    /**
     * Written under cameraLock by scheduleCameraOpen, CameraOpenTask and releaseCamera, and
     * volatile so reads on other threads see the latest value.
     */
    public volatile int cameraState = CAMERA_STATE_IDLE;

    public CameraRenderer(SurfaceView v) {
        super(v);

        cameraConfig = CameraConfig.getInstance();

        final ImageFilter blurFilter = new BlurFilter();
        final ImageFilter darkFilter = new DarkCornerFilter();

        oesFilter.name = "OesImageFilter";
        softenFilter.name = "SoftenFilter";
        beautyFilter.name = "BeautyColorFilter";
        cropFilter.name = "CropFilter";
        blurFilter.name = "BlurFilter";
        blurFilter.enabled = false;
        darkFilter.name = "DarkCornerFilter";
        darkFilter.enabled = false;
        circleFilter.name = "CircleFilter";
        // The circle mask starts enabled only in aspect mode 4; updateLayout applies the same rule
        // again.
        circleFilter.enabled = cameraConfig.fixedValue == 4;

        // camera frames arrive as external OES textures
        int[] targets = preFilter.textureTargets;
        // Slot 0 of each filter that samples the camera texture must target the external OES
        // target; targetsChanged is raised only when the target actually changes.
        if (targets[0] != GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            targets[0] = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
            preFilter.targetsChanged = true;
        }
        targets = oesFilter.textureTargets;
        if (targets[0] != GLES11Ext.GL_TEXTURE_EXTERNAL_OES) {
            targets[0] = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;
            oesFilter.targetsChanged = true;
        }

        // all filters
        final ImageFilter[] filters = {
                softenFilter, beautyFilter, cropFilter, blurFilter,
                darkFilter, circleFilter
        };

        // link each filter to the next one in the chain
        ImageFilter previous = filters[0];
        // Each filter records the following one in nextFilters with value 0, giving soften,
        // beauty, crop, blur, dark corner, circle; blur and dark corner start disabled.
        for (int i = 1; i < filters.length; i++) {
            ImageFilter next = filters[i];
            previous.nextFilters.put(next, 0);
            previous = next;
        }
        filterGroup.setFirst(filters[0]);

        // A dedicated looper thread, so the slow open and configuration in CameraOpenTask run off
        // the caller's thread.
        cameraThread = new HandlerThread("CameraThread");
        cameraThread.start();
        cameraHandler = new Handler(cameraThread.getLooper());
    }

    @Override
    public final void onSurfaceCreated() {
        GLES20.glClearColor(Color.red(Color.WHITE) / 255.0f,
                Color.green(Color.WHITE) / 255.0f,
                Color.blue(Color.WHITE) / 255.0f,
                Color.alpha(Color.WHITE) / 255.0f);

        // The recorder shares the GL thread's EGL core; onDrawFrame later builds the encoder
        // thread from its context.
        filterPipeline.eglCore = glThread.eglCore;

        if (!surfaceReady) {

            final int width = cameraConfig.previewWidth;
            final int height = cameraConfig.previewHeight;

            // The filter group and the intermediate effectTexture take the preview size as
            // configured at this moment.
            filterGroup.setSize(width, height);
            effectTexture = new FrameBuffer(width, height);

            filterGroup.init();
            filterPipeline.frameFilter.init();
            filterPipeline.encodeFilter.init();
            screenFilter.init();
            oesFilter.init();
            overlayFilter.init();

            // create surface texture and pass it to camera
            int[] textures = new int[1];
            GLES20.glGenTextures(1, textures, 0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            // Edge clamping is used because external OES textures do not support repeat wrapping.
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            inputTexture = new RawTexture(textures[0], GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            surfaceTexture = new SurfaceTexture(inputTexture.id);
            // Each new camera frame then calls onFrameAvailable on this renderer.
            surfaceTexture.setOnFrameAvailableListener(this);

            // Set before notifyAll, so a CameraOpenTask that takes cameraLock later sees it and
            // skips the wait.
            surfaceReady = true;
            synchronized (cameraLock) {
                cameraLock.notifyAll();
            }

        }
    }

    @Override
    public final void onSurfaceChanged(int width, int height) {
        viewWidth = width;
        viewHeight = height;
        viewport.x = 0;
        viewport.y = 0;
        viewport.width = width;
        viewport.height = height;
        // updateLayout replaces the full-view viewport just set with the rectangle for the aspect
        // mode.
        updateLayout();
        /*
         * Start an autofocus pass once the surface has changed
         */
        Camera current = camera;
        // A local copy, so a releaseCamera that nulls the field can't swap the reference between
        // the check and the call.
        if (current != null) {
            try {
                current.autoFocus(new Camera.AutoFocusCallback() {
                    @Override
                    public void onAutoFocus(boolean success, Camera camera) {
                        if (success) {
                            camera.cancelAutoFocus();
                            try {
                                // After a successful pass, focusCamera picks continuous-picture
                                // focus if supported (else auto) and starts another pass handled
                                // by FocusCallback.
                                focusCamera(CameraRenderer.this);
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final boolean onDrawFrame() {
        long start = SystemClock.uptimeMillis();
        // Queued tasks run first, so any state they change is in place for this frame.
        CameraController.runTasks(taskQueue);

        //
        // Obtain new frames from producers
        //
        byte[] data = null;
        Texture input = null;

        // Both producers write under this same monitor, so taking the buffer and latching the
        // texture here can't interleave with them.
        synchronized (this) {
            if (pendingFrame != null) {
                data = pendingFrame;
                pendingFrame = null;
            }

            if (frameAvailable && surfaceTexture != null) {
                try {
                    surfaceTexture.updateTexImage();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                frameAvailable = false;
            }
        }

        // With no new byte buffer nothing is drawn and false is returned, even if the texture was
        // just latched; the bytes are not read here, only handed back to the camera below.
        if (data == null) {
            return false;
        }

        //
        // Process the current frame
        //
        if (CameraConfig.getInstance().fixedValue != 1) {
            // clear the frame before drawing new content
            GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        }

        // input texture from surface
        input = inputTexture;

        // With the pre-filter on, it consumes the OES texture into effectTexture, and the
        // oesFilter copy below is skipped because input no longer equals inputTexture.
        if (preFilter.enabled) {
            preFilter.setInput(0, input);
            preFilter.renderTo(effectTexture);
            input = effectTexture;
        }

        long ttt = SystemClock.uptimeMillis();
        long effectTime = SystemClock.uptimeMillis();

        synchronized (this) {
            if (camera != null) {
                // Handing the buffer back right after the latch lets the camera refill it while
                // this frame renders.
                camera.addCallbackBuffer(data);
            }
        }

        if (input == inputTexture) {
            oesFilter.setInput(0, inputTexture);
            oesFilter.renderTo(effectTexture);
            input = effectTexture;
        }
        // The result lands in outputBuffer either way, via the filter chain or a plain
        // overlayFilter pass; updateLayout sizes that buffer.
        if (filterGroup.hasFilters()) {
            filterGroup.setInput(0, input);
            filterGroup.renderTo(outputBuffer);
        } else {
            overlayFilter.setInput(0, input);
            overlayFilter.renderTo(outputBuffer);
        }
        final FrameBuffer output = outputBuffer;

        CameraController.CaptureCallback callback = captureCallback;
        boolean captured = false;


        // capture view's screenshot as bitmap
        if (callback != null) {
            captured = true;

            int frameWidth = cameraConfig.previewWidth;
            int frameHeight = cameraConfig.previewHeight;

            // E.g. a 1280x720 preview at orientation 90 reads back as 720 wide by 1280 high, and
            // in modes 3 and 4 as 720x720.
            if (cameraConfig.orientation % 180 != 0) {
                // frame is rotated, so width and height swap
                frameWidth = cameraConfig.previewHeight;
                frameHeight = cameraConfig.previewWidth;
            }

            if (cameraConfig.fixedValue == 3 || cameraConfig.fixedValue == 4) {
                // square modes
                frameHeight = frameWidth;
            }

            Bitmap bitmap = GlUtil.readBitmap(output.textureId, frameWidth,
                    frameHeight, textureBuffer);
            captureCallback.onCapture(bitmap);
            // One-shot: the callback is cleared after a single capture, and captured keeps this
            // frame out of the timing report.
            captureCallback = null;
        }

        //
        // Feed the frame to the recorder while recording
        //
        if (filterPipeline.getState() == 1 && filterPipeline.mode == 1) {
            // While the recorder state and mode are both 1, the first frame creates an encoder EGL
            // thread sharing this context, drawing to the encoder's input surface at the size
            // updateLayout set; every frame then queues an EncodeFrameTask for the output.
            VideoRecorder pipeline = filterPipeline;


            if (pipeline.encodeThread == null) {
                pipeline.encodeThread = new EglThread((EGLContext) pipeline.eglCore.context, 1);
                pipeline.encodeThread.renderer = new EncodeRenderer();
                pipeline.encodeThread.setOutputSurface(pipeline.encoder.inputSurface);
                pipeline.encodeThread.setSize(pipeline.width, pipeline.height);
            }

            pipeline.encoder.notifyFrame();

            pipeline.encodeThread.queue(new EncodeFrameTask(pipeline, output, pipeline.encodeThread));
        }

        //
        // Paint the frame to screen
        //
        screenFilter.setInput(0, output);
        screenFilter.renderToScreen(viewport);

        // previewStarted only marks that no frame has been drawn since startPreview.
        if (previewStarted) {
            previewStarted = false;
        }

        long end = SystemClock.uptimeMillis();

        // The first frame only sets the baseline and schedules the report 10000 ms later; later
        // frames measure the time between consecutive frame ends.
        if (frameStartTime == 0) {

            // first frame
            frameStartTime = end;
            fpsReportTime = end + 10000;

        } else {
            long frameTime = end - frameStartTime;
            long effectFilter1 = effectTime - ttt;
            long drawTime = end - effectTime;

            // At most once: fpsReportTime drops to 0, and frames that captured or ran while the
            // recorder state was 1 are passed over.
            if (fpsReportTime > 0 && fpsReportTime < end
                    && !captured && filterPipeline.getState() != 1) {
                fpsReportTime = 0;

                // frame timings, collected once ten seconds after the first frame
                AnalyticsParams params = new AnalyticsParams<>();

                params.put("frame", frameTime);
                params.put("effect", effectFilter1);
                params.put("draw", drawTime);
                params.put("face_count", 0);
            }

            frameStartTime = end;
        }

        return true;
    }

    /**
     * Mode picks the parameter: 8, 1 and 4 set pinking, redden and whitening on the beauty color
     * filter and mark it changed, 3 sets the soften strength, and other modes are ignored.
     */
    public final void setBeautyLevel(float level, int mode) {
        switch (mode) {
            case 8:
                beautyFilter.colorAdjust.pinking = level;
                beautyFilter.colorAdjust.setFloat(level, "pinking");
                beautyFilter.paramsChanged = true;
                break;
            case 3:
                if (level < 0.0f) {
                    level = 0.0f;
                }
                // Level is clamped to [0, 0.99] and mapped into [0.5, 0.995]; e.g. 0.4 becomes 0.4
                // * 0.5 + 0.5 = 0.7, stored in beautyLevel and sent as mBeautyLevel.
                softenFilter.setFloat(softenFilter.beautyLevel = (level >= 1.0f ? 0.99f : level) * 0.5f + 0.5f,
                        "mBeautyLevel");
                break;
            case 1:
                beautyFilter.colorAdjust.redden = level;
                beautyFilter.colorAdjust.setFloat(level, "redden");
                beautyFilter.paramsChanged = true;
                break;
            // 美白使用这种模式
            case 4:
                beautyFilter.colorAdjust.whitening = level;
                beautyFilter.colorAdjust.setFloat(level, "whitening");
                beautyFilter.paramsChanged = true;
                break;
            default:
                // do nothing
                break;
        }
    }

    /**
     * Update viewport, crop and output size according to UI size and aspect mode.
     */
    public final void updateLayout() {
        final int mode = CameraConfig.getInstance().fixedValue;
        int portX = 0;
        int portY = 0;
        int portWidth = viewWidth;     // physical pixels, not DIPs
        int portHeight = viewHeight;

        if (mode == 1) {
            // 16:9 ratio
            portHeight = portWidth * 16 / 9;
            if (portHeight <= viewHeight) {

                portHeight = viewHeight;
                portWidth = portHeight * 9 / 16;
                // center horizontally
                portX = (viewWidth - portWidth) / 2;

            } else {
                // center vertically
                portY = (viewHeight - portHeight) / 2;
            }
        } else if (mode == 2) {
            // 4:3 ratio
            portHeight = portWidth * 4 / 3;

            // vertical offset
            portY = viewHeight - portHeight;
        } else if (mode == 3 || mode == 4) {

            portHeight = portWidth;

            // vertical offset
            final int spaceHeight = portWidth / 6;
            portY = viewHeight - portHeight - spaceHeight;
        }

        // output keeps the rotated frame width; its height follows the viewport ratio,
        // the remainder is cropped in tex coordinates
        final int surfaceWidth = cameraConfig.previewWidth;
        final int surfaceHeight = cameraConfig.previewHeight;

        final int previewWidth = (cameraConfig.orientation % 180) != 0 ? surfaceHeight : surfaceWidth;
        // E.g. a 1280x720 preview at orientation 90 in a 1080x1920 port: previewWidth 720,
        // previewHeight 720*1920/1080 = 1280, offset 0 and no crop; a square port gives
        // previewHeight 720, offset 560 and uOffset 560/2/1280 = 0.21875.
        final int previewHeight = previewWidth * portHeight / portWidth;
        final float offset = ((cameraConfig.orientation % 180) != 0 ? surfaceWidth : surfaceHeight) - previewHeight;
        final float uOffset = offset / 2 / ((cameraConfig.orientation % 180) == 0 ? surfaceHeight : surfaceWidth);

        // crop the texture coordinates by the offset
        final float[] mTexCoord = GlUtil.textureCoords(0, false, false);
        final float[] txCoords = {
                GlUtil.offsetCoord(mTexCoord[0], uOffset), GlUtil.offsetCoord(mTexCoord[1], 0.0f),
                GlUtil.offsetCoord(mTexCoord[2], uOffset), GlUtil.offsetCoord(mTexCoord[3], 0.0f),
                GlUtil.offsetCoord(mTexCoord[4], uOffset), GlUtil.offsetCoord(mTexCoord[5], 0.0f),
                GlUtil.offsetCoord(mTexCoord[6], uOffset), GlUtil.offsetCoord(mTexCoord[7], 0.0f)
        };
        FloatBuffer mBuffer = ByteBuffer.allocateDirect(8 * 4)
                .order(ByteOrder.nativeOrder()).asFloatBuffer();
        mBuffer.put(txCoords);
        cropFilter.setTexCoords(mBuffer);
        // The crop pass runs only when there is something to trim.
        cropFilter.enabled = uOffset != 0.0f;

        // outputBuffer is reallocated only when missing or resized, and the old one is released
        // first.
        if (outputBuffer == null || (outputBuffer.width != previewWidth || outputBuffer.height != previewHeight)) {
            if (outputBuffer != null) {
                outputBuffer.release();
            }
            outputBuffer = new FrameBuffer(previewWidth, previewHeight);
        }

        // update viewport, not same to surface size
        viewport.x = portX;
        viewport.y = portY;
        viewport.width = portWidth;
        viewport.height = portHeight;

        // Recorded frames use the same cropped output size as the screen path.
        filterPipeline.width = previewWidth;
        filterPipeline.height = previewHeight;
        filterPipeline.viewport = new Viewport(previewWidth, previewHeight);

        // circle mask only in mode 4
        circleFilter.enabled = cameraConfig.fixedValue == 4;
    }

    public final void scheduleCameraOpen() {
        synchronized (cameraLock) {
            // The IDLE check and the switch to OPEN happen together under cameraLock, so repeated
            // calls post at most one CameraOpenTask until releaseCamera sets IDLE again.
            if (cameraState != CAMERA_STATE_IDLE) {
                // camera already opened or opening in progress
                return;
            } else {
                cameraState = CAMERA_STATE_OPEN;
            }
        }

        // schedule camera open in camera thread
        cameraHandler.post(new CameraOpenTask(this));
    }

    public final void releaseCamera() {
        synchronized (cameraLock) {
            // The locks are taken as cameraLock then this; the inner monitor keeps onPreviewFrame
            // and onDrawFrame from using the camera while it is torn down.
            synchronized (this) {
                if (camera != null) {
                    camera.setPreviewCallback(null);
                    camera.stopPreview();
                    camera.release();
                    camera = null;
                }
                // A stale buffer from the released camera is dropped, so it is never drawn or
                // handed back.
                pendingFrame = null;
            }

            // IDLE lets scheduleCameraOpen run again and makes a CameraOpenTask still in progress
            // stop at its state checks.
            cameraState = CAMERA_STATE_IDLE;
        }

        // consume a pending texture update on the GL thread
        runOnGlThread(new Runnable() {
            @Override
            public void run() {
                synchronized (CameraRenderer.this) {
                    if (frameAvailable && surfaceTexture != null) {
                        try {
                            surfaceTexture.updateTexImage();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        frameAvailable = false;
                    }
                }
            }
        });
    }

    @Override
    public final synchronized void onFrameAvailable(SurfaceTexture st) {
        frameAvailable = true;
        // The first texture frame requests a render only if a byte buffer is already waiting;
        // otherwise onPreviewFrame requests it when one arrives.
        if (!callbackReady) {
            // first frame from the surface texture
            callbackReady = true;
            if (pendingFrame != null) {
                glThread.requestRender();
            }
        }
    }

    @Override
    public final synchronized void onPreviewFrame(byte[] data, Camera c) {
        // Keeps at most one undrawn buffer: a newer one replaces it and the old one goes back to
        // the camera, so the two-buffer pool keeps cycling.
        if (pendingFrame == null) {
            pendingFrame = data;
            if (callbackReady) {
                glThread.requestRender();
            }
        } else {
            // return the previous, undrawn buffer to the camera
            c.addCallbackBuffer(pendingFrame);
            pendingFrame = data;
        }
    }

    /**
     * Needs a non-null camera. It reads the current parameters, prefers continuous-picture focus,
     * applies them and starts an autofocus pass that FocusCallback handles; errors from applying
     * or focusing are printed, not thrown.
     */
    public static void focusCamera(CameraRenderer cameraRenderer) {
        cameraRenderer.cameraParameters = cameraRenderer.camera
                .getParameters();
        if (cameraRenderer.cameraParameters.getSupportedFocusModes().contains(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            cameraRenderer.cameraParameters
                    .setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        } else {
            cameraRenderer.cameraParameters
                    .setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        try {
            cameraRenderer.camera
                    .setParameters(cameraRenderer.cameraParameters);
            cameraRenderer.camera.autoFocus(new FocusCallback(cameraRenderer));
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

}
