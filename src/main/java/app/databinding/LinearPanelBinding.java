/*
 * Abstract binding holding two LinearLayouts, a FrameLayout and a TextView, plus a mutable
 * BaseMessage reference named titleText.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.message.BaseMessage;

public abstract class LinearPanelBinding extends ViewDataBinding {
  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final FrameLayout frameLayout;

  public final TextView textView;

  /**
   * This field is not final and the constructor does not set it, so it stays null until something
   * assigns it.
   */
  public BaseMessage titleText;

  public LinearPanelBinding(Object _bindingComponent, View _root,
      LinearLayout leftLayout, LinearLayout rightLayout, FrameLayout frameLayout,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.frameLayout = frameLayout;
    this.textView = textView;
  }
}
