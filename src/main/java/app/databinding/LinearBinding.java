/*
 * Base binding that keeps a container, two texts and a mutable ImageMessage reference.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.chat.message.ImageMessage;

public abstract class LinearBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView nameText;

  /**
   * Not final and not set by the constructor, so it stays null until a caller assigns it.
   */
  public ImageMessage wrapperState;

  @NonNull
  public final TextView timeText;

  public LinearBinding(Object bindingComponent, @NonNull View root, LinearLayout container,
      TextView nameText, TextView timeText) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.nameText = nameText;
    this.timeText = timeText;
  }
}
