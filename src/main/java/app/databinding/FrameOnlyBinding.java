/*
 * Base binding for a layout whose single exposed view is a FrameLayout; it has no variables and
 * observes no fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameOnlyBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public FrameOnlyBinding(Object _bindingComponent, View _root,
      FrameLayout frame) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
  }
}
