package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of match_connect_page maps, as its subclass hands them over.
 */
public abstract class BaseBinding extends ViewDataBinding {
  public final FrameLayout backgroundLayout;
  public final FrameLayout parentLayout;

  public BaseBinding(Object bindingComponent, View root, FrameLayout backgroundLayout, FrameLayout parentLayout) {
    super(bindingComponent, root, 0);
    this.backgroundLayout = backgroundLayout;
    this.parentLayout = parentLayout;
  }
}
