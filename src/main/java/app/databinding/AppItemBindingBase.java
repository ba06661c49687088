/*
 * Abstract data binding base holding an icon, a label and a layout view as final fields, set once
 * from the constructor's arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * The views that the binding of u_item_select_layout maps, as its subclass hands them over.
 */
public abstract class AppItemBindingBase extends ViewDataBinding {
  public final RoundedImageView icon;
  public final TextView label;
  public final ConstraintLayout rootLayout;

  public AppItemBindingBase(Object bindingComponent, View root, RoundedImageView icon, TextView label, ConstraintLayout rootLayout) {
    // The 0 tells ViewDataBinding this class has no observable local fields to watch.
    super(bindingComponent, root, 0);
    this.icon = icon;
    this.label = label;
    this.rootLayout = rootLayout;
  }
}
