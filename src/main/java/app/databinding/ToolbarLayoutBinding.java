/*
 * Abstract binding for toolbar-style layouts with three constructors. One takes a ConstraintLayout
 * root and five texts, one takes only a frame root, and one takes a BasicButtonLayout root and a
 * center text. Only rootLayout is final and set by every constructor; the text fields stay null
 * when a constructor omits them.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.animtebtn.BasicButtonLayout;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
  public TextView centerText;

  public TextView leftText;

  public TextView rightText;

  /**
   * Typed ViewGroup so it can hold any of the three root types.
   */
  public final ViewGroup rootLayout;

  public TextView subtitleText;

  public TextView titleText;

  public ToolbarLayoutBinding(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      TextView centerText, TextView leftText, TextView rightText, TextView subtitleText,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.centerText = centerText;
    this.leftText = leftText;
    this.rightText = rightText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  public ToolbarLayoutBinding(Object _bindingComponent, View _root, FrameLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }

  public ToolbarLayoutBinding(Object _bindingComponent, View _root, BasicButtonLayout rootLayout,
      TextView centerText) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.centerText = centerText;
  }
}
