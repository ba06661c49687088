package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of item_story_image2 maps, as its subclass hands them over.
 */
public abstract class ImageItemBindingBase extends ViewDataBinding {
  public final ImageView imageView;

  public ImageItemBindingBase(Object bindingComponent, View root, ImageView imageView) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
  }
}
