/*
 * Holds three views as final fields and a click listener that each subclass must apply through
 * setClickListener. Unlike the super call, which takes the binding component first, the
 * constructor takes root first and the component last.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of fragment_violation_user_dialog maps, as its subclass hands them
 * over.
 */
public abstract class TipCardLayout extends ViewDataBinding {
  public final ImageView actionView;
  public final TextView messageText;
  public final TextView tipsText;

  public TipCardLayout(View root, ImageView actionView, TextView messageText, TextView tipsText, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.actionView = actionView;
    this.messageText = messageText;
    this.tipsText = tipsText;
  }

  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  public View.OnClickListener mClickListener;

  public abstract void setClickListener(View.OnClickListener clickListener);
}
