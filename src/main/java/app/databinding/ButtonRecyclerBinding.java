/*
 * Abstract binding that keeps a layout's Button and RecyclerView. It declares no variables, so
 * subclasses only expose these two views.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonRecyclerBinding extends ViewDataBinding {
  public final Button confirmButton;

  public final RecyclerView listView;

  public ButtonRecyclerBinding(Object _bindingComponent, View _root,
      Button confirmButton, RecyclerView listView) {
    // Zero local fields, so the base class registers no observers for this binding.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.listView = listView;
  }
}
