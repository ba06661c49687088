/*
 * Camera preview and frame listener for a video chat fragment. When the preview is ready, it fades
 * in the chat list unless VideoChatFragment.next returns true. Each detected frame is cached as
 * the local bitmap, and the remote renderer is then asked for a frame through a FrameSaver that
 * reports to a CallbackAdapter.
 */
package app.videocall;

import videocall.VideoChatFragment;

import android.graphics.Bitmap;

import app.databinding.LiveFragmentBinding;
import app.call.video.FrameSaver;
import app.call.video.VideoCallManager;

import camera.preview.CameraController;

import com.rendanex.video.live.chat.utility.BitmapCache;

import input.content.CallbackAdapter;

import org.webrtc.SurfaceViewRenderer;

import vision.processing.DetectedFrame;

public final class SelfBitmapListener implements CameraController.PreviewCallback, DetectedFrame {
    public final VideoChatFragment owner;

    public SelfBitmapListener(VideoChatFragment videoChatFragment) {
        this.owner = videoChatFragment;
    }

    @Override // camera.preview.CameraController.PreviewCallback
    public final void onPreviewReady() {
        VideoChatFragment videoChatFragment = this.owner;
        // A true result from next ends the handler and leaves the chat list unchanged.
        if (VideoChatFragment.next(videoChatFragment)) {
            return;
        }
        LiveFragmentBinding liveFragmentBinding = videoChatFragment.binding;
        if (liveFragmentBinding != null) {
            liveFragmentBinding.includedHeader.chatRecycleView.animate().alpha(1.0f).start();
        }
    }

    @Override // vision.processing.DetectedFrame
    public final void onFrame(Bitmap bitmap) {
        VideoChatFragment videoChatFragment = this.owner;
        // Each new frame replaces the previous bitmap under the same cache key.
        BitmapCache.getInstance().bitmaps.put("video_selft_bitmap", bitmap);
        VideoCallManager videoCallManager = VideoCallManager.instance;
        CallbackAdapter callback = new CallbackAdapter(videoChatFragment, 10);
        SurfaceViewRenderer renderer = videoCallManager.remoteRenderer;
        // Without a remote renderer, the callback receives null right away instead of a remote
        // frame.
        if (renderer != null) {
            try {
                // 1.0f asks the renderer for the frame at full scale; any exception from
                // addFrameListener is caught and dropped.
                renderer.addFrameListener(new FrameSaver(callback, videoCallManager), 1.0f);
            } catch (Exception e) {
            }
        } else {
            callback.onFrame(null);
        }
    }
}
