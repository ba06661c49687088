/*
 * Pairs a FrameLayout container with the binding of an included header, so callers reach the
 * header's views through headerInclude.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerIncludeBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final IconTitleBaseBinding headerInclude;

  public ContainerIncludeBinding(Object _bindingComponent, View _root,
      FrameLayout container, IconTitleBaseBinding headerInclude) {
    // Reserves one observable local field, where the sibling bindings pass zero.
    super(_bindingComponent, _root, 1);
    this.container = container;
    this.headerInclude = headerInclude;
  }
}
