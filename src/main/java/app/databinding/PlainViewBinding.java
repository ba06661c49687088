/*
 * Base binding with no view fields or variables. Unlike the other bases, its constructor takes the
 * root before the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainViewBinding extends ViewDataBinding {
  public PlainViewBinding(View _root, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
  }
}
