/*
 * Holds the 16:9 aspect ratio that camera code uses by default.
 */
package app.camera.base;

import com.rendanex.video.live.chat.ui.widgets.camera.base.AspectRatio;

public interface CameraDefaults {

	AspectRatio DEFAULT_ASPECT_RATIO = AspectRatio.of(16, 9);
}
