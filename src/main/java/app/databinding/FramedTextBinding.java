/*
 * Base binding that exposes a FrameLayout, a TextView and a LinearLayout from one layout. The
 * constructor stores each once in a final field, and the class declares no variables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class FramedTextBinding extends ViewDataBinding {
  public final FrameLayout frame;

  public final TextView valueText;

  public final LinearLayout rowLayout;

  public FramedTextBinding(Object _bindingComponent, View _root,
      FrameLayout frame, TextView valueText, LinearLayout rowLayout) {
    // Zero observable fields, so no change listener is registered for this layout.
    super(_bindingComponent, _root, 0);
    this.frame = frame;
    this.valueText = valueText;
    this.rowLayout = rowLayout;
  }
}
