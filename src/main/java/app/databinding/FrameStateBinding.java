/*
 * Abstract binding around one FrameLayout container with three plain variable fields; subclasses
 * must implement setters for selected and position, while itemCount has no declared setter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameStateBinding extends ViewDataBinding {

  public final FrameLayout container;
  public int itemCount;
  public int position;
  public boolean selected;
  public FrameStateBinding(Object dataBindingComponentRef, View viewRoot,
      FrameLayout container) {
    super(dataBindingComponentRef, viewRoot, 0);
    this.container = container;
  }
  public abstract void setSelected(boolean selected);
  public abstract void setPosition(int position);
}
