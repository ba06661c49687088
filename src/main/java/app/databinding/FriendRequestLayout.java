/*
 * Holds the empty view, content view, list and title of a friend list layout as public final
 * fields, so a concrete binding can pass them in once.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views that the binding of item_half_friends maps, as its subclass hands them over.
 */
public abstract class FriendRequestLayout extends ViewDataBinding {
  public final LinearLayout emptyView;
  /**
   * Typed as plain View, so any view class can fill it.
   */
  public final View contentView;
  public final RecyclerView recyclerView;
  public final TextView titleView;

  public FriendRequestLayout(Object bindingComponent, View root, LinearLayout emptyView, View contentView, RecyclerView recyclerView, TextView titleView) {
    super(bindingComponent, root, 0);
    this.emptyView = emptyView;
    this.contentView = contentView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }
}
