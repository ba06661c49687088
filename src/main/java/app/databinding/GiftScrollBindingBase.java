/*
 * Holds the horizontal scroller, gift icon, scrolling row, text container and the name and content
 * text of a queue view as public final fields, set once by the concrete binding's constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of view_trumpet_queue maps, as its subclass hands them over.
 */
public abstract class GiftScrollBindingBase extends ViewDataBinding {
  public final HorizontalScrollView hsv;
  public final ImageView giftIcon;
  public final LinearLayout scrollLayout;
  public final LinearLayout textContainer;
  public final TextView nameText;
  public final TextView contentText;

  public GiftScrollBindingBase(Object bindingComponent, View root, HorizontalScrollView hsv, ImageView giftIcon, LinearLayout scrollLayout, LinearLayout textContainer, TextView nameText, TextView contentText) {
    // No observable local fields: the third argument to ViewDataBinding is 0.
    super(bindingComponent, root, 0);
    this.hsv = hsv;
    this.giftIcon = giftIcon;
    this.scrollLayout = scrollLayout;
    this.textContainer = textContainer;
    this.nameText = nameText;
    this.contentText = contentText;
  }
}
