/*
 * Abstract binding shared by dialog-like layouts, with three constructors for three different view
 * shapes. Each constructor fills the two final fields, leftView and rightView, with whatever view
 * types that layout has. Only the five-view form also fills the three text fields.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public abstract class DialogBinding extends ViewDataBinding {
  public final View leftView;

  public final View rightView;

  /**
   * Left null by the second and third constructors, so readers must check before use.
   */
  public TextView actionText;

  public TextView subtitleText;

  public TextView titleText;

  public DialogBinding(Object _bindingComponent, View _root,
      TextView leftView, TextView rightView, TextView actionText, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.leftView = leftView;
    this.rightView = rightView;
    this.actionText = actionText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public DialogBinding(Object _bindingComponent, View _root, FrameLayout leftView,
      CoordinatorLayout rightView) {
    super(_bindingComponent, _root, 0);
    this.leftView = leftView;
    this.rightView = rightView;
  }

  /**
   * Here rightView comes before leftView, unlike in the other two constructors.
   */
  public DialogBinding(Object _bindingComponent, View _root, AppearLottieAnimationView rightView,
      TextView leftView) {
    super(_bindingComponent, _root, 0);
    this.rightView = rightView;
    this.leftView = leftView;
  }
}
