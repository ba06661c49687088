/*
 * Abstract binding for a camera capture screen that exposes six views of the layout and two
 * bindable variables, an activity and a recording flag. The setters are abstract, so a subclass
 * decides how setting either value rebinds the views. The two m-prefixed fields are public and
 * start as null and false.
 */
package app.databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.camera.CaptureButton;
import com.rendanex.video.live.chat.module.camera.MiCameraActivity;

public abstract class CameraCaptureBinding extends ViewDataBinding {
  public final FrameLayout bottomBar;

  public final CaptureButton captureButton;

  public final ImageView flashImage;

  public final TextView hintText;

  public final ImageView previewImage;

  public final SurfaceView previewSurface;

  /**
   * Null until something assigns it; the constructor below does not set it.
   */
  public MiCameraActivity mActivity;

  public boolean mRecording;

  public CameraCaptureBinding(Object _bindingComponent, View _root,
      ImageView previewImage, SurfaceView previewSurface, CaptureButton captureButton,
      ImageView flashImage, FrameLayout bottomBar, TextView hintText) {
    // Arguments arrive in a different order from the field declarations, so callers must follow
    // the parameter list, not the field order.
    super(_bindingComponent, _root, 0);
    this.previewImage = previewImage;
    this.previewSurface = previewSurface;
    this.captureButton = captureButton;
    this.flashImage = flashImage;
    this.bottomBar = bottomBar;
    this.hintText = hintText;
  }

  public abstract void setActivity(MiCameraActivity activity);

  public abstract void setRecording(boolean recording);
}
