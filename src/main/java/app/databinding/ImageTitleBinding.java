/*
 * Abstract binding base that holds an image and three text views for a title, a subtitle and an
 * action. Unlike the sibling bases, its constructor takes the root view first and the binding
 * component last. It registers zero observed fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageTitleBinding extends ViewDataBinding {
  public final ImageView image;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView actionView;

  public ImageTitleBinding(View _root, ImageView image, TextView titleView,
      TextView subtitleView, TextView actionView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.image = image;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.actionView = actionView;
  }
}
