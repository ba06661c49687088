/*
 * Holds six view references for item bindings and forwards the root to ViewDataBinding with zero
 * observable local fields. Both constructors assign the same six fields. The second also takes an
 * int it never reads, and AnchorCardBinding3 selects that overload by passing 0.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BaseItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order differs from field order, with divider last, so subclasses must pass views in
   * exactly this sequence or the casts land on the wrong fields.
   */
  public BaseItemBinding(Object bindingComponent, @NonNull View root, TextView contentText,
      TextView nameText, TextView statusText, TextView timeText, TextView titleText, View divider) {
    super(bindingComponent, root, 0);
    this.contentText = contentText;
    this.divider = divider;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  public BaseItemBinding(Object bindingComponent, @NonNull View root, TextView contentText,
      TextView nameText, TextView statusText, TextView timeText, TextView titleText, View divider,
      int ignored) {
    super(bindingComponent, root, 0);
    this.contentText = contentText;
    this.divider = divider;
    this.nameText = nameText;
    this.statusText = statusText;
    this.timeText = timeText;
    this.titleText = titleText;
  }
}
