/*
 * Base binding that keeps a title, a subtitle, an icon and a root ConstraintLayout as final
 * fields, and declares setState for an int state value held in mState.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStateBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at 0; nothing in this class writes it.
   */
  public int mState;

  public ItemStateBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, ImageView iconView, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.iconView = iconView;
    this.rootLayout = rootLayout;
  }

  public abstract void setState(int state);
}
