/*
 * Runs on the camera thread that scheduleCameraOpen posts to. Under cameraLock it opens the camera
 * only while the state is still OPEN, then picks a preview size, focus mode and fps range outside
 * the lock. It queues LayoutRunnable (when the size was replaced and the view has a width) and
 * BufferSetupRunnable to the GL thread. It then waits on cameraLock until onSurfaceCreated has
 * made the SurfaceTexture. If the state is still OPENED, it applies the parameters, attaches the
 * texture, moves to PREVIEWING and starts a preview that cycles two NV21-sized callback buffers
 * through CameraRenderer.onPreviewFrame.
 */
package camera.preview;

import android.graphics.ImageFormat;
import android.hardware.Camera;

import java.io.IOException;
import java.util.List;

/**
 * Opens and configures the camera on the camera thread, then starts the preview.
 */
public final class CameraOpenTask implements Runnable {
	public final CameraRenderer renderer;

	public CameraOpenTask(CameraRenderer renderer) {
		this.renderer = renderer;
	}

	@Override
	public final void run() {
		// open camera hardware, time consuming
		synchronized (renderer.cameraLock) {
			if (renderer.cameraState != CameraRenderer.CAMERA_STATE_OPEN) {
				// release was requested meanwhile
				return;
			}

			// A camera that is already held means another open got here first, so this task
			// returns without changing it.
			if (renderer.camera == null) {
				try {
					renderer.camera = Camera.open(renderer.cameraConfig.cameraId);
				} catch (Exception exc) {
					exc.printStackTrace();
					// On failure the state stays OPEN, so scheduleCameraOpen posts no further open
					// until releaseCamera resets the state to IDLE.
					return;
				}
			} else {
				return;
			}

			renderer.cameraState = CameraRenderer.CAMERA_STATE_OPENED;
		}

		// preview size must be supported
		int previewWidth = renderer.cameraConfig.previewWidth;
		int previewHeight = renderer.cameraConfig.previewHeight;

		Camera.Parameters params = renderer.camera.getParameters();

		// check if preview size is supported
		boolean previewSizeOk = false;
		List<Camera.Size> previewSizes = params.getSupportedPreviewSizes();
		for (Camera.Size size : previewSizes) {
			if (size.width == previewWidth && size.height == previewHeight) {
				previewSizeOk = true;
				break;
			}
		}

		// determine preview size
		if (!previewSizeOk) {
			int ratioWidth = 4;
			int ratioHeight = 3;

			if (renderer.cameraConfig.fixedValue == 1) {
				ratioWidth = 16;
				ratioHeight = 9;
			}

			// widest size of the wanted ratio that is not wider than requested
			int choicePicSizeWidth = 0;
			int choicePicSizeHeight = 0;
			for (Camera.Size item : previewSizes) {
				// Cross-multiplying tests the exact ratio without division, e.g. 1280x720 against
				// 16:9 gives 1280*9 == 720*16 == 11520.
				if (item.width * ratioHeight == item.height * ratioWidth) {
					if (item.width <= renderer.cameraConfig.previewWidth
							&& item.width > choicePicSizeWidth) {
						choicePicSizeWidth = item.width;
						choicePicSizeHeight = item.height;
					}
				}
			}

			// choose a best available size
			if (choicePicSizeWidth > 0 && choicePicSizeHeight > 0) {
				renderer.cameraConfig.previewWidth = choicePicSizeWidth;
				renderer.cameraConfig.previewHeight = choicePicSizeHeight;
			} else {
				// otherwise the size closest to the requested one
				for (Camera.Size item : previewSizes) {
					// choicePicSize starts at 0x0, so the first distance to beat is width plus
					// height; e.g. for a requested 1000x700, a 960x720 size scores 40 + 20 = 60
					// and is taken, and a later exact match scores 0 and ends the loop.
					int currentDistance = Math.abs(renderer.cameraConfig.previewWidth - choicePicSizeWidth)
							+ Math.abs(renderer.cameraConfig.previewHeight - choicePicSizeHeight);
					int distance = Math.abs(item.width - renderer.cameraConfig.previewWidth) + Math
							.abs(item.height - renderer.cameraConfig.previewHeight);

					if (currentDistance > distance) {
						choicePicSizeWidth = item.width;
						choicePicSizeHeight = item.height;
					}
					if (distance == 0) {
						break;
					}
				}
				renderer.cameraConfig.previewWidth = choicePicSizeWidth;
				renderer.cameraConfig.previewHeight = choicePicSizeHeight;
			}

			// Only once onSurfaceChanged has set a view width; before that, updateLayout runs from
			// onSurfaceChanged with the new size.
			if (renderer.viewWidth > 0) {
				renderer.runOnGlThread(new LayoutRunnable(this));
			}
			previewWidth = renderer.cameraConfig.previewWidth;
			previewHeight = renderer.cameraConfig.previewHeight;
		}

		// Queued whether or not the size changed, since it depends only on orientation and facing.
		renderer.runOnGlThread(new BufferSetupRunnable(this));

		params.setPreviewSize(previewWidth, previewHeight);

		List<String> focusModes = params.getSupportedFocusModes();
		if (focusModes.contains(Camera.Parameters
				.FOCUS_MODE_CONTINUOUS_VIDEO)) {
			params.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
		}
		params.setRotation(renderer.cameraConfig.orientation);

		// determine preview fps range

		final float kPreferredFps = 30.0f;
		// The cast binds to kPreferredFps before the multiply, giving 30 * 1000 = 30000, the same
		// units getSupportedPreviewFpsRange reports in.
		final int previewFrameRate = (int) kPreferredFps * 1000;

		List<int[]> supportedFpsRanges = params.getSupportedPreviewFpsRange();
		// The first range is the starting candidate; an empty list makes get(0) throw.
		int[] currentFps = supportedFpsRanges.get(0);

		for (int i = 0; i < supportedFpsRanges.size(); i++) {
			int range[] = supportedFpsRanges.get(i);

			// closest upper bound wins, ties go to the higher lower bound
			if (Math.abs(range[1] - previewFrameRate) < Math
					.abs(currentFps[1] - previewFrameRate)
					|| (Math.abs(range[1] - previewFrameRate) == Math
					.abs(currentFps[1] - previewFrameRate) && currentFps[0] < range[0])) {
				currentFps = range;
			}
		}

		params.setPreviewFpsRange(currentFps[0], currentFps[1]);

		synchronized (renderer.cameraLock) {
			// wait for the surface texture to be created on the GL thread
			if (!renderer.surfaceReady) {
				try {
					renderer.cameraLock.wait();
				} catch (InterruptedException e) {
					e.printStackTrace();
				}
			}

			// Rechecked because releaseCamera may have set IDLE and dropped the camera while
			// parameters were chosen or during the wait.
			if (renderer.cameraState != CameraRenderer.CAMERA_STATE_OPENED
					|| renderer.camera == null) {
				// something wrong
				return;
			}

			try {
				renderer.camera.setParameters(params);
				renderer.camera.setPreviewTexture(renderer.surfaceTexture);
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}

			renderer.cameraState = CameraRenderer.CAMERA_STATE_PREVIEWING;
		}

		// add custom buffer, based on supported preview format
		int bufferSize = ImageFormat.getBitsPerPixel(ImageFormat.NV21)
				* (previewWidth * previewHeight) / 8;

		// NV21 is 12 bits per pixel, so a 1280x720 preview needs 12 * 921600 / 8 = 1382400 bytes;
		// two buffers let the camera fill one while onPreviewFrame holds the other.
		renderer.camera.addCallbackBuffer(new byte[bufferSize]);
		renderer.camera.addCallbackBuffer(new byte[bufferSize]);

		renderer.camera.setPreviewCallbackWithBuffer(renderer);
		renderer.previewStarted = true;
		// Cleared before startPreview, so the first onFrameAvailable treats its frame as the first
		// one.
		renderer.callbackReady = false;
		renderer.camera.startPreview();
		renderer.camera.cancelAutoFocus();
	}


}
