package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views that the binding of view_received_gifts maps, as its subclass hands them over.
 */
public abstract class TitleBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;
  public final TextView titleText;

  public TitleBinding(Object bindingComponent, View root, RecyclerView recyclerView, TextView titleText) {
    super(bindingComponent, root, 0);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }
}
