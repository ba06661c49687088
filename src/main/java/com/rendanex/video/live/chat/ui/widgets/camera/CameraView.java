package com.rendanex.video.live.chat.ui.widgets.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.camera.base.CameraViewController;

/** A camera preview view; its controller reports back through a CallbackBridge. */
public class CameraView extends FrameLayout {
    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static class CallbackBridge implements CameraViewController.Callback2 {
    }

    /** Hears the camera open and close. */
    public interface CameraStateListener {
        void onCameraOpened();

        void onCameraClosed();

        void onCameraError();
    }
}
