/*
 * Abstract binding holding title, subtitle and action texts, an icon and a divider. It also
 * declares an abstract onAction that subclasses must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemTextBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView subtitleText;

  public final ImageView iconView;

  public final View dividerView;

  public final TextView actionText;

  public ItemTextBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, ImageView iconView, View dividerView,
      TextView actionText) {
    // The views are stored unchecked, and no observed local fields are registered.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.actionText = actionText;
  }

  public abstract void onAction();
}
