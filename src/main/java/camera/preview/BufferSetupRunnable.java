/*
 * Runs on the GL thread once the camera is open. It builds direct float buffers of texture
 * coordinates from the camera orientation, mirrored for the front camera. The set built with the
 * last textureCoords argument true goes to the screen filter and the recorder's frame filter. The
 * set built with false is kept in the renderer's textureBuffer, which onDrawFrame passes to
 * GlUtil.readBitmap for captures.
 */
package camera.preview;

import android.hardware.Camera;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.story.exchange.GlUtil;

public final class BufferSetupRunnable implements Runnable {
	public final CameraOpenTask task;

	public BufferSetupRunnable(CameraOpenTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		// texture coordinates for the camera orientation, mirrored for the front camera
		final float[] mtx = GlUtil
				.textureCoords(task.renderer.cameraConfig.orientation,
						task.renderer.cameraConfig.facing == Camera.CameraInfo.CAMERA_FACING_FRONT,
						true);
		// Four bytes per float in native order, direct, as GL attribute buffers require.
		FloatBuffer mBufferTmp = ByteBuffer.allocateDirect(mtx.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		mBufferTmp.put(mtx);
		task.renderer.screenFilter.setTexCoords(mBufferTmp);

		final float[] mtx2 = GlUtil
				.textureCoords(task.renderer.cameraConfig.orientation,
						task.renderer.cameraConfig.facing == Camera.CameraInfo.CAMERA_FACING_FRONT,
						false);
		task.renderer.textureBuffer = ByteBuffer.allocateDirect(mtx2.length * 4)
				.order(ByteOrder.nativeOrder()).asFloatBuffer();
		task.renderer.textureBuffer.put(mtx2);

		task.renderer.filterPipeline.frameFilter.setTexCoords(mBufferTmp);
	}
}
