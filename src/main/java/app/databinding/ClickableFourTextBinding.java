/*
 * Holds four TextViews of a layout, plus a click listener that subclasses apply through
 * setClickListener.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ClickableFourTextBinding extends ViewDataBinding {
  /**
   * The constructor does not set this, so it stays null until a subclass assigns it.
   */
  public View.OnClickListener clickListener;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public ClickableFourTextBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
  }

  /**
   * Declared abstract with no body here, so binding code must call it on a concrete subclass.
   */
  public abstract void setClickListener(View.OnClickListener clickListener);
}
