/*
 * Base binding for a crop screen layout: it keeps three image views and a CropView as final fields
 * and declares setActivity, leaving the handling of the activity to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.module.camera.CropView;
import com.rendanex.video.live.chat.module.camera.MiImageCropActivity;

public abstract class ImageCropBinding extends ViewDataBinding {
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final CropView cropView;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Holds the activity variable; nothing in this class assigns or reads it.
   */
  public MiImageCropActivity mActivity;

  public ImageCropBinding(Object _bindingComponent, View _root,
      ImageView firstImage, ImageView secondImage, CropView cropView, ImageView thirdImage) {
    // 0 local fields: the base class tracks nothing observable here.
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.cropView = cropView;
    this.thirdImage = thirdImage;
  }

  public abstract void setActivity(@Nullable MiImageCropActivity activity);
}
