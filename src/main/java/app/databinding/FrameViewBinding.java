/*
 * Base binding exposing a FrameLayout and a plain View of one layout as final fields. The 0 passed
 * to ViewDataBinding means no fields are observed.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameViewBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public final View overlayView;

  public FrameViewBinding(Object _bindingComponent, View _root,
      FrameLayout frame, View overlayView) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
    this.overlayView = overlayView;
  }
}
