/*
 * Abstract binding that holds a single ImageView for subclasses and passes 0 as the count of
 * observed local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageOnlyBinding extends ViewDataBinding {
  public final ImageView imageView;

  public ImageOnlyBinding(Object bindingComponent, View root
        , ImageView imageView
        ) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
  }
}
