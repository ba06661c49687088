/*
 * After a successful autofocus pass, cancels it and applies a focus mode again, storing the
 * fetched parameters in the owner's cameraParameters. That mode is continuous picture on every
 * device except one specific model, which gets auto; exceptions are printed.
 */
package camera.preview;

import android.hardware.Camera;
import android.os.Build;

public final class FocusCallback implements Camera.AutoFocusCallback {

	public final CameraRenderer owner;

	public FocusCallback(CameraRenderer owner) {
		this.owner = owner;
	}

	@Override
	public final void onAutoFocus(boolean success, Camera camera) {
		// A failed pass leaves the parameters unchanged.
		if (success) {
			try {
				camera.cancelAutoFocus();
				if (!Build.MODEL.equals("KORIDY H30")) {
					owner.cameraParameters = camera.getParameters();
					owner.cameraParameters
							.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
					camera.setParameters(owner.cameraParameters);

				} else {
					owner.cameraParameters = camera.getParameters();
					owner.cameraParameters
							.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
					camera.setParameters(owner.cameraParameters);
				}
			} catch (Exception exc) {
				exc.printStackTrace();
			}
		}

	}
}
