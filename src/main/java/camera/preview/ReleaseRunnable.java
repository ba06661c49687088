/*
 * Frees the renderer's GL resources: the SurfaceTexture, the camera input texture, the filters,
 * and the effect and output framebuffers, nulling the nullable ones.
 */
package camera.preview;

import recorder.VideoRecorder;

public final class ReleaseRunnable implements Runnable {
	public final CameraRenderer owner;
	
	public ReleaseRunnable(CameraRenderer owner) {
		this.owner = owner;
	}

	@Override
	public final void run() {
		if (owner.surfaceTexture != null) {
			owner.surfaceTexture.release();
			owner.surfaceTexture = null;
		}

		if (owner.inputTexture != null) {
			owner.inputTexture.release();
			owner.inputTexture = null;
		}

		owner.filterGroup.release();
		VideoRecorder pipeline = owner.filterPipeline;
		pipeline.frameFilter.release();
		pipeline.encodeFilter.release();
		owner.screenFilter.release();
		owner.oesFilter.release();
		owner.overlayFilter.release();

		if (owner.effectTexture != null) {
			owner.effectTexture.release();
			owner.effectTexture = null;
		}

		// Once nulled, the next updateLayout allocates a fresh output buffer.
		if (owner.outputBuffer != null) {
			owner.outputBuffer.release();
			owner.outputBuffer = null;
		}
	}
}
