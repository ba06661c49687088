/*
 * Base for chat item bindings that keeps eight view references, each assigned once in the
 * constructor. It also has a public int mDirtyFlags, which starts at zero because it has no
 * initializer.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ChatItemBinding2 extends ViewDataBinding {
  public int mDirtyFlags;

  @NonNull
  public final TextView countText;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView timeText;

  /**
   * The parameter order is not the field order: divider comes second, container third, and
   * statusView before nameText, so subclasses must match this sequence.
   */
  public ChatItemBinding2(Object bindingComponent, @NonNull View root, TextView countText,
      View divider, LinearLayout container, ConstraintLayout contentLayout, TextView messageText,
      View statusView, TextView nameText, TextView timeText) {
    // The 0 tells ViewDataBinding that this binding tracks no observable local fields.
    super(bindingComponent, root, 0);
    this.countText = countText;
    this.container = container;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.messageText = messageText;
    this.nameText = nameText;
    this.statusView = statusView;
    this.timeText = timeText;
  }
}
