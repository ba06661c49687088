/*
 * Keeps one process-wide holder of call media. The first prepare or attach call registers it once
 * with XMPPCallManager and lazily builds the two renderers, the frame filter and the camera table.
 * Screens move the renderers between their containers with the attach methods, which take a view
 * out of its old parent before adding it, and the detach and remove methods take them out again.
 * release tells each Listener, frees the renderers and nulls them, so the next attach builds fresh
 * ones. Every ICallListener callback goes unchanged to callListeners through each, and an
 * established call also fires the queued first-frame listeners.
 */
package app.call.video;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import com.rendanex.video.live.chat.MiApp;

import org.webrtc.CameraVideoCapturer;
import org.webrtc.Loggable;
import org.webrtc.SurfaceViewRenderer;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import co.chatsdk.xmpp.webrtc.xmpp.Call;
import co.chatsdk.xmpp.webrtc.xmpp.ICallListener;
import co.chatsdk.xmpp.webrtc.xmpp.XMPPCallManager;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import livecall.ScreenshotHelper;
import render.VideoCallRenderer;

/**
 * The call's media side: the local (camera) and remote video views, which it moves between the
 * screen's containers, and the call events, which it takes from XMPPCallManager and hands to the
 * call screens in callListeners. WebRTC here is a stand-in: the views show no video.
 */
public final class VideoCallManager implements ICallListener {
    /**
     * All three static names refer to this one object, and the private constructor keeps it the
     * only instance, so every screen shares the same renderers and listener sets.
     */
    public static final VideoCallManager instance = new VideoCallManager();
    public static final VideoCallManager INSTANCE = instance;
    public static final VideoCallManager shared = instance;
    /** The camera capturer of the running call (none without WebRTC media). */
    public static CameraVideoCapturer capturer;
    public static CameraVideoCapturer cameraCapturer;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** Message 1002 drops a float view nobody took back. */
    public final Handler handler = new Handler(Looper.getMainLooper(), msg -> {
        // A float view is forgotten only when it has no parent; one still placed in a container
        // keeps its reference. Returning true marks every message as handled, whatever its what,
        // so none reaches the Handler's own handleMessage.
        if (msg.what == 1002 && instance.floatView != null && instance.floatView.getParent() == null) {
            instance.floatView = null;
        }
        return true;
    });
    /**
     * Plain list: every notify loop below walks a copy, so a listener can remove itself inside its
     * callback without a ConcurrentModificationException.
     */
    public final List<Listener> listeners = new ArrayList<>();
    /**
     * Copy-on-write set: adding the same screen twice keeps one entry, and each iterates a
     * snapshot, so a screen may unregister while an event is being delivered.
     */
    public final Collection<ICallListener> callListeners = new CopyOnWriteArraySet<>();
    /** Told when the remote video shows its first frame. */
    public final List<VideoCallRenderer.FirstFrameListener> pendingQueue = new CopyOnWriteArrayList<>();
    public final ScreenshotHelper screenshotHelper = new ScreenshotHelper(this);

    public Camera.CameraInfo[] cameraInfos;
    /**
     * Index of the front camera found by ensureRegistered; it keeps its previous value, 0 at
     * first, when the device has no front camera.
     */
    public int cameraIndex;
    public SurfaceViewRenderer localRenderer;
    public SurfaceViewRenderer remoteRenderer;
    public VideoFrameFilter frameFilter;
    public com.social.apprtc.RtcClient rtcClient;
    public Loggable loggable;
    public View floatView;
    /**
     * Set once and never cleared, not even by release, so this manager is added to XMPPCallManager
     * only one time per process.
     */
    private boolean registered;

    private VideoCallManager() {
    }

    /** Gets the call media ready: the videos and the call events. */
    public void prepare() {
        ensureRegistered();
    }

    private void ensureRegistered() {
        if (!registered) {
            registered = true;
            XMPPCallManager.shared().addCallListener(this);
        }
        // The renderers exist together or not at all: release nulls both, and this block rebuilds
        // both, plus a new filter, whenever the local one is missing.
        if (localRenderer == null) {
            localRenderer = new SurfaceViewRenderer(MiApp.instance);
            remoteRenderer = new SurfaceViewRenderer(MiApp.instance);
            frameFilter = new VideoFrameFilter();
            // Example: a back camera at 0 and a front camera at 1 give cameraIndex 1. With two
            // front cameras the later index wins, and with no front camera the previous value
            // stays.
            int count = Camera.getNumberOfCameras();
            cameraInfos = new Camera.CameraInfo[count];
            for (int i = 0; i < count; i++) {
                cameraInfos[i] = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfos[i]);
                if (cameraInfos[i].facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraIndex = i;
                }
            }
            // Only the local view is mirrored, so users see themselves as they would in a mirror.
            localRenderer.setMirror(true);
        }
    }

    private static void moveInto(View view, ViewGroup container) {
        // A view already in this container is left where it is, so repeated attaches do not remove
        // it and add it again.
        if (view == null || container == null || view.getParent() == container) {
            return;
        }
        // Android throws if a view that still has a parent is added elsewhere, so the view is
        // taken out of its previous container first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Index 0 puts the video below the container's other children, such as overlays, and the
        // -1 sizes make it fill the container.
        container.addView(view, 0, new ViewGroup.LayoutParams(-1, -1));
    }

    /** Shows this side's camera in container (small: the floating window). */
    public void attachLocalView(ViewGroup container, boolean small) {
        ensureRegistered();
        moveInto(localRenderer, container);
        // small raises this surface above an ordinary SurfaceView, so a floating window's video
        // stays visible over a full-screen video instead of being hidden beneath it.
        localRenderer.setZOrderMediaOverlay(small);
        for (Listener l : new ArrayList<>(listeners)) {
            l.onLocalReady();
        }
    }

    /** Shows the peer's video in container. */
    public void attachRemoteView(ViewGroup container, boolean small) {
        ensureRegistered();
        moveInto(remoteRenderer, container);
        remoteRenderer.setZOrderMediaOverlay(small);
        for (Listener l : new ArrayList<>(listeners)) {
            l.onRemoteReady();
        }
    }

    public void removeLocalView(ViewGroup container) {
        // Removes the local video only when it sits directly in this container; if another screen
        // holds it, it stays there.
        if (localRenderer != null && localRenderer.getParent() == container) {
            container.removeView(localRenderer);
        }
    }

    public void detachRemoteView() {
        if (remoteRenderer != null && remoteRenderer.getParent() instanceof ViewGroup) {
            ((ViewGroup) remoteRenderer.getParent()).removeView(remoteRenderer);
        }
    }

    /** Takes both videos out of container. */
    public void detachVideo(ViewGroup container) {
        removeLocalView(container);
        if (remoteRenderer != null && remoteRenderer.getParent() == container) {
            container.removeView(remoteRenderer);
        }
    }

    public void hideRemoteVideo() {
        detachRemoteView();
    }

    /** Drops the blur covers (anything but the videos) from container. */
    public void clearBlurViews(ViewGroup container) {
        // Walks backward because removeViewAt shifts later children down. Children [remote, blurA,
        // blurB] lose blurB at 2, then blurA at 1, and the remote video at 0 stays.
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            View child = container.getChildAt(i);
            if (child != localRenderer && child != remoteRenderer) {
                container.removeViewAt(i);
            }
        }
    }

    /** Gives the camera up (another screen takes it) and drops both videos. */
    public void detachAndRelease() {
        detachRemoteView();
        if (localRenderer != null && localRenderer.getParent() instanceof ViewGroup) {
            ((ViewGroup) localRenderer.getParent()).removeView(localRenderer);
        }
        // Both views are off the screen before release frees and nulls the renderers.
        release();
    }

    /** The screen that owned the videos is gone: they are taken off its views. */
    public void detach(Object owner) {
        if (remoteRenderer != null && heldBy(remoteRenderer, owner)) {
            ((ViewGroup) remoteRenderer.getParent()).removeView(remoteRenderer);
        }
        if (localRenderer != null && heldBy(localRenderer, owner)) {
            ((ViewGroup) localRenderer.getParent()).removeView(localRenderer);
        }
    }

    private static boolean heldBy(View view, Object owner) {
        // Only a Fragment's view counts as an owner root. For any other owner, or a fragment with
        // no view, root is null, the walk ends without a match, and nothing is removed.
        View root = owner instanceof Fragment ? ((Fragment) owner).getView() : null;
        for (ViewParent parent = view.getParent(); parent != null; parent = parent.getParent()) {
            if (parent == root) {
                return true;
            }
        }
        return false;
    }

    public void onCallEnd() {
        // Forgets the first-frame listeners, which onCallEstablished leaves in place, so they do
        // not fire again for the next call.
        pendingQueue.clear();
    }

    /** Frees the renderers; they are made again for the next call. */
    public void release() {
        // Listeners hear onRelease while the renderers still exist, before those are released and
        // nulled below.
        synchronized (listeners) {
            for (Listener l : new ArrayList<>(listeners)) {
                l.onRelease();
            }
        }
        // The remote renderer is released along with the local one, because ensureRegistered
        // always creates the two together.
        if (localRenderer != null) {
            localRenderer.release();
            remoteRenderer.release();
        }
        // Nulling the renderers is what makes the next attach or prepare call build fresh ones.
        localRenderer = null;
        remoteRenderer = null;
        frameFilter = null;
    }

    /**
     * Call-quality report: a frame of the peer's video with who and what call it is from, saved and
     * uploaded (ScreenshotCallback).
     */
    public void reportMonitor(String targetJid, String userJid, String videoId, String phoneSource,
                              String filterType, String matchId, String sid) {
        SurfaceViewRenderer renderer = remoteRenderer;
        // With no remote renderer there is no frame to capture, so nothing is reported.
        if (renderer == null) {
            return;
        }
        ScreenshotCallback upload = new ScreenshotCallback(0, userJid, this, targetJid, videoId, phoneSource, filterType, matchId, sid);
        // WebRTC calls a frame listener once, with a bitmap of the next rendered frame at full
        // scale (1.0f); ScreenshotCallback handles it from there.
        renderer.addFrameListener(upload::onBitmapReady, 1.0f);
    }

    // --- call events from XMPPCallManager, handed to the call screens --------------------------

    private interface Event {
        void to(ICallListener listener);
    }

    /**
     * Delivers one event to every registered call screen, in the set's iteration order.
     */
    private void each(Event event) {
        for (ICallListener l : callListeners) {
            event.to(l);
        }
    }

    @Override
    public void onCallError(String aSid, String aReason, String aDetail, String rejectType, long aOperate) {
        each(l -> l.onCallError(aSid, aReason, aDetail, rejectType, aOperate));
    }

    @Override
    public void onCallBlur(String aSid, boolean aBlur) {
        each(l -> l.onCallBlur(aSid, aBlur));
    }

    @Override
    public void onCallConnected() {
        each(ICallListener::onCallConnected);
    }

    @Override
    public void onCallEstablished(String aSid, long aTime) {
        each(l -> l.onCallEstablished(aSid, aTime));
        // No real media: the peer's stream counts as there once the call is up.
        each(l -> l.onStreamAdded(aSid));
        // After the screens hear of the call and its stream, the queued first-frame listeners
        // fire; they stay queued until onCallEnd clears them.
        for (VideoCallRenderer.FirstFrameListener l : pendingQueue) {
            l.onFirstFrameRendered();
        }
    }

    @Override
    public void onCallStateChange(String aSid, Call.CallState aOldState, Call.CallState aNewState) {
        each(l -> l.onCallStateChange(aSid, aOldState, aNewState));
    }

    @Override
    public void onCallTerminate(String aSid, long aTime, String aReason, String aDetail, long aOperate) {
        each(l -> l.onCallTerminate(aSid, aTime, aReason, aDetail, aOperate));
    }

    @Override
    public void onCallToPublish(String aSid) {
        each(l -> l.onCallToPublish(aSid));
    }

    @Override
    public void onUpdateIce(String aCandidate) {
        each(l -> l.onUpdateIce(aCandidate));
    }

    @Override
    public void onStreamAdded(String aSid) {
        each(l -> l.onStreamAdded(aSid));
    }

    @Override
    public void onVipCall(String aSid, Call.VipCallStatus status) {
        each(l -> l.onVipCall(aSid, status));
    }

    @Override
    public void onVipCallInfo(String aSid, boolean aIsExistCall) {
        each(l -> l.onVipCallInfo(aSid, aIsExistCall));
    }

    @Override
    public void onRtcConnected(String aSid) {
        each(l -> l.onRtcConnected(aSid));
    }

    @Override
    public void onFaceDetect(String aSid, boolean aIsDetect) {
        each(l -> l.onFaceDetect(aSid, aIsDetect));
    }

    @Override
    public void onFaceRecognition(String aSid, boolean aIsRecognition) {
        each(l -> l.onFaceRecognition(aSid, aIsRecognition));
    }

    @Override
    public void onFaceIgnore(String aSid) {
        each(l -> l.onFaceIgnore(aSid));
    }

    @Override
    public void onPublishResult(String aSid, boolean aSuccess, String aDetail) {
        each(l -> l.onPublishResult(aSid, aSuccess, aDetail));
    }

    /** Media events of the videos this manager shows. */
    public interface Listener {
        void onLocalReady();

        void onRemoteReady();

        void onFirstFrameRendered();

        void onRelease();
    }

    /** After a monitor frame's upload: the saved file is deleted; the upload's answer is passed on. */
    public static final class ReportUploadCallback implements Function1<Object, Object> {
        public final File file;
        public final VideoCallManager manager;
        public final String videoId;
        public final String ownerId;
        public final String cacheKey;
        public final String label;
        public final String description;
        public final String extra;

        public ReportUploadCallback(File file, VideoCallManager manager, String videoId, String ownerId, String cacheKey,
                                    String label, String description, String extra) {
            this.file = file;
            this.manager = manager;
            this.videoId = videoId;
            this.ownerId = ownerId;
            this.cacheKey = cacheKey;
            this.label = label;
            this.description = description;
            this.extra = extra;
        }

        @Override
        public Object invoke(Object response) {
            // The result of delete is ignored: the response is passed on unchanged whether or not
            // the saved frame was removed.
            file.delete();
            return response;
        }
    }

    /** Upload errors of monitor frames are only printed. */
    public static final class ErrorConsumer implements Consumer<Throwable> {
        @Override
        public void accept(Throwable throwable) {
            // The error is printed and consumed here; nothing is rethrown or passed on.
            throwable.printStackTrace();
        }
    }
}
