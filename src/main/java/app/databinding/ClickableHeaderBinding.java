/*
 * Exposes a header's title and subtitle texts and its left and right ConstraintLayouts, plus a
 * click listener that concrete subclasses receive through the abstract setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ClickableHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout leftLayout;

  public final ConstraintLayout rightLayout;

  public final TextView subtitleText;

  public final TextView titleText;

  /**
   * Holds the listener handed to setClickListener; nothing in this class reads it.
   */
  public View.OnClickListener mClickListener;

  public ClickableHeaderBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, ConstraintLayout leftLayout,
      ConstraintLayout rightLayout) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }

  public abstract void setClickListener(View.OnClickListener clickListener);
}
