/*
 * Base binding that holds a FrameLayout and a TextView, both assigned once at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTextBinding3 extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  /**
   * Here bindingComponent is the last parameter, unlike the other bases, and it is forwarded with
   * zero observable fields.
   */
  public FrameTextBinding3(@NonNull View root, FrameLayout frameLayout, TextView textView,
      Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.frameLayout = frameLayout;
    this.textView = textView;
  }
}
