/*
 * Abstract binding base that holds a content view, two included bindings, three text views and a
 * divider. It passes 2 to ViewDataBinding as its count of locally observed fields, so a subclass
 * can watch up to two objects, reported to onFieldChange as indices 0 and 1.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class MultiViewBinding extends ViewDataBinding {
  public final View contentView;

  public final LabeledViewBinding contentPanel;

  public final ContainerBinding2 footerView;

  public final TextView titleView;

  public final TextView subtitleView;

  public final TextView captionView;

  public final View dividerView;

  public MultiViewBinding(Object _bindingComponent, View _root, View contentView,
      LabeledViewBinding contentPanel, ContainerBinding2 footerView, TextView titleView,
      TextView subtitleView, TextView captionView, View dividerView) {
    // The count 2 sizes the observer table; the other image and text bases in this package pass 0.
    super(_bindingComponent, _root, 2);
    this.contentView = contentView;
    this.contentPanel = contentPanel;
    this.footerView = footerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.captionView = captionView;
    this.dividerView = dividerView;
  }
}
