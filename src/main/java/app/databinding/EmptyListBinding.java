/*
 * Base binding for a list layout that exposes an overlay View, an EmptyView and a RecyclerView.
 * Each is set once in the constructor, and the binding has no variables or observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rendanex.video.live.chat.ui.widgets.EmptyView;

public abstract class EmptyListBinding extends ViewDataBinding {
  public final View overlay;

  public final EmptyView emptyView;

  public final RecyclerView recyclerView;

  public EmptyListBinding(Object _bindingComponent, View _root,
      View overlay, EmptyView emptyView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.overlay = overlay;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
  }
}
