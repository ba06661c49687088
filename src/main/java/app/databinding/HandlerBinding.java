/*
 * Base binding for a layout with two LinearLayouts and a TextView, plus one variable field,
 * mPresenter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.message.ChatMessage2;

public abstract class HandlerBinding extends ViewDataBinding {
  /**
   * Typed ChatMessage2 and null by default; this class never assigns or reads it.
   */
  public ChatMessage2 mPresenter;

  public final LinearLayout leftLayout;

  public final LinearLayout rightLayout;

  public final TextView labelText;

  public HandlerBinding(Object _bindingComponent, View _root,
      LinearLayout leftLayout, LinearLayout rightLayout, TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.labelText = labelText;
  }
}
