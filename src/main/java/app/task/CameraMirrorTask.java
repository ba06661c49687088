/*
 * Runs one of two jobs chosen by taskId. Case 0 is a timer-driven flush of buffered app events.
 * Every other taskId syncs the local video preview's mirroring with the call manager's selected
 * camera.
 */
package app.task;

import android.hardware.Camera;

import com.facebook.appevents.AppEventsLogger;

import app.call.video.VideoFrameFilter;

import org.webrtc.SurfaceViewRenderer;

import app.call.video.VideoCallManager;

import runtime.Checks;

public final class CameraMirrorTask implements Runnable {
    public final int taskId;

    public CameraMirrorTask(int taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                // Clears the pending scheduled flush first, so a new one can be scheduled while
                // this one runs.
                AppEventState.scheduledFlush = null;
                // Empty block: only synchronizes with writers before the flush behavior is read
                synchronized (AppLogger.lock) {
                }
                // Under EXPLICIT_ONLY, events are flushed only on request, so the timer skips the
                // flush.
                if (AppLogger.flushBehavior != AppEventsLogger.b_2.EXPLICIT_ONLY) {
                    AppEventState.flush(FlushTrigger.TIMER);
                }
                break;
            default:
                VideoCallManager callManager = VideoCallManager.shared;
                Camera.CameraInfo[] cameraInfoArr = callManager.cameraInfos;
                // Mirroring is the default. It stays on when camera info is missing or the index
                // is outside the array.
                boolean mirror = true;
                if (cameraInfoArr != null) {
                    int index = callManager.cameraIndex;
                    // For example, with two cameras only indexes 0 and 1 pass. An index of -1 or 2
                    // leaves mirroring on.
                    if (0 <= index && index <= cameraInfoArr.length - 1) {
                        Camera.CameraInfo cameraInfo = cameraInfoArr[index];
                        Checks.requireNonNull(cameraInfo);
                        // Android reports 1 for a front-facing camera. Any other facing, such as a
                        // back camera, turns mirroring off.
                        if (cameraInfo.facing != 1) {
                            mirror = false;
                        }
                    }
                }

                SurfaceViewRenderer surfaceviewrenderer = callManager.localRenderer;
                if (surfaceviewrenderer != null) {
                    surfaceviewrenderer.setMirror(mirror);
                }

                // The frame filter gets the same flag as the renderer, so the preview and the
                // filtered frames agree.
                VideoFrameFilter videoframefilter = callManager.frameFilter;
                if (videoframefilter != null) {
                    videoframefilter.mirror = mirror;
                }
                break;
        }
    }

}
