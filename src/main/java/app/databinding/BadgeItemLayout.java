package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of item_bottom_bar maps, as its subclass hands them over.
 */
public abstract class BadgeItemLayout extends ViewDataBinding {
  public final ImageView badge;
  public final ConstraintLayout rootLayout;
  public final ImageView icon;
  public final View line;

  public BadgeItemLayout(Object bindingComponent, View root, ImageView badge, ConstraintLayout rootLayout, ImageView icon, View line) {
    super(bindingComponent, root, 0);
    this.badge = badge;
    this.rootLayout = rootLayout;
    this.icon = icon;
    this.line = line;
  }
}
