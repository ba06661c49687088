/*
 * Runs the renderer's updateLayout on the GL thread after CameraOpenTask replaces the preview
 * size.
 */
package camera.preview;

public final class LayoutRunnable implements Runnable {
	public final CameraOpenTask task;

	public LayoutRunnable(CameraOpenTask task) {
		this.task = task;
	}

	@Override
	public final void run() {
		task.renderer.updateLayout();
	}
}
