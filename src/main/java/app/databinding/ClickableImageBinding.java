/*
 * Holds a ConstraintLayout row with left and right ImageViews and a title TextView. It also holds
 * a click listener and a PermissionItem, which callers assign directly.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.permission.PermissionItem;

public abstract class ClickableImageBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView leftImage;

  public final TextView titleText;

  public final ImageView rightImage;

  public View.OnClickListener clickListener;

  public PermissionItem viewModel;

  /**
   * The parameters come in a different order from the fields: the right image comes before the
   * title and the layout comes last, so callers must match this signature, not the field order.
   */
  public ClickableImageBinding(View _root, ImageView leftImage, ImageView rightImage,
      TextView titleText, ConstraintLayout rootLayout, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.leftImage = leftImage;
    this.titleText = titleText;
    this.rightImage = rightImage;
  }
}
