/*
 * Holds references to a root ConstraintLayout, an image, a RecyclerView list, a divider and a
 * title text. Subclasses supply them from their mapped bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  // views
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final ImageView ivImage;
  @NonNull
  public final RecyclerView recyclerList;
  @NonNull
  public final View dividerView;
  @NonNull
  public final TextView titleText;

  public RecyclerListBinding2(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView ivImage,
      @NonNull RecyclerView recyclerList, @NonNull View dividerView, @NonNull TextView titleText) {
      // The 0 registers no observable local fields for this base.
      super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.ivImage = ivImage;
        this.recyclerList = recyclerList;
        this.dividerView = dividerView;
        this.titleText = titleText;
  }
}
