/*
 * Abstract binding for a list row with an icon, a left view, a row layout, three stacked texts and
 * a divider, all fixed at construction with no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemBinding extends ViewDataBinding {
  public final ImageView iconImage;

  public final View leftView;

  public final LinearLayout rowLayout;

  public final TextView topText;

  public final TextView middleText;

  public final TextView bottomText;

  public final View dividerView;

  public ListItemBinding(Object _bindingComponent, View _root,
      View dividerView, ImageView iconImage, LinearLayout rowLayout, View leftView, TextView topText,
      TextView middleText, TextView bottomText) {
    // The divider is the first argument even though it is declared last; callers must follow the
    // parameter order.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.leftView = leftView;
    this.rowLayout = rowLayout;
    this.topText = topText;
    this.middleText = middleText;
    this.bottomText = bottomText;
    this.dividerView = dividerView;
  }
}
