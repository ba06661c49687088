/*
 * Abstract binding base that holds two image views from a layout. It registers zero observed
 * fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class DualImageBinding2 extends ViewDataBinding {
  public final ImageView firstImage;

  public final ImageView secondImage;

  public DualImageBinding2(Object _bindingComponent, View _root, ImageView firstImage,
      ImageView secondImage) {
    super(_bindingComponent, _root, 0);
    this.firstImage = firstImage;
    this.secondImage = secondImage;
  }
}
