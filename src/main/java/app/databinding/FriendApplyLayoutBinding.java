/*
 * Holds the agree and refuse buttons, the title and the root container of a friend-apply layout as
 * public final fields, filled from the views a concrete binding finds.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of layout_friend_apply maps, as its subclass hands them over.
 */
public abstract class FriendApplyLayoutBinding extends ViewDataBinding {
  public final TextView agreeButton;
  public final TextView refuseButton;
  public final ConstraintLayout rootLayout;
  public final TextView titleText;

  public FriendApplyLayoutBinding(Object bindingComponent, View root, TextView agreeButton, TextView refuseButton, ConstraintLayout rootLayout, TextView titleText) {
    // This base tracks zero observable local fields.
    super(bindingComponent, root, 0);
    this.agreeButton = agreeButton;
    this.refuseButton = refuseButton;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
