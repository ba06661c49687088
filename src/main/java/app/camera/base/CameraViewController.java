/*
 * Abstract camera controller that pairs a callback bridge with a preview and declares the camera
 * operations subclasses must supply, from open state and aspect ratio to flash, facing and video
 * size. Both collaborators are fixed at construction and exposed as final fields.
 */
package app.camera.base;

import com.rendanex.video.live.chat.ui.widgets.camera.CameraView;
import com.rendanex.video.live.chat.ui.widgets.camera.base.AspectRatio;

import p.SizeHolder;

public abstract class CameraViewController {

	public final Callback2 callback;

	public final PreviewBase preview;

	/**
	 * The bridge is stored as Callback2, so CallbackBridge must implement that interface for this
	 * assignment to compile.
	 */
	public CameraViewController(CameraView.CallbackBridge callback, PreviewBase preview) {

		this.callback = callback;
		this.preview = preview;
	}

	/**
	 * Implemented by {@link CameraView}'s callback bridge.
	 */
	public interface Callback2 {
	}

	public abstract boolean isCameraOpened();

	public abstract AspectRatio getAspectRatio();
	public abstract boolean setAspectRatio(AspectRatio ratio);

	public abstract boolean getAutoFocus();
	public abstract void setAutoFocus(boolean autoFocus);

	public abstract int getFacing();
	public abstract void setFacing(int facing);

	public abstract int getOrientation();
	public abstract void setFlash(int flash);
	public abstract boolean getFlash();

	public abstract void setDisplayOrientation(int displayOrientation);
	public abstract void start();
	public abstract void stop();

	public abstract SizeHolder.Size getVideoSize();
}
