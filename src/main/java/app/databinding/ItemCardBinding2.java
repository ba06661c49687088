/*
 * Holds typed references to a card's icon, its left and right frames, and its title and subtitle
 * texts; it binds no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemCardBinding2 extends ViewDataBinding {
  public final ImageView icon;

  public final FrameLayout leftFrame;

  public final FrameLayout rightFrame;

  public final TextView subtitleText;

  public final TextView titleText;

  public ItemCardBinding2(Object _bindingComponent, View _root, ImageView icon,
      FrameLayout leftFrame, FrameLayout rightFrame, TextView subtitleText, TextView titleText) {
    // Zero observable local fields: nothing here is watched for changes.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }
}
