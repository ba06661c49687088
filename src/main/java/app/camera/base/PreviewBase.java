/*
 * Base for a camera preview, holding its width, height and a size-change listener.
 */
package app.camera.base;

public abstract class PreviewBase {

	public interface SizeListener {
		void onSizeChanged();
	}

	public SizeListener listener;

	public int width;
	public int height;
}
