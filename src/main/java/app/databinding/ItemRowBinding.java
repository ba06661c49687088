/*
 * Abstract binding reused by several row layouts that share four roles: a label, an icon, a value
 * view and an extra view. Five constructors accept different concrete view types for these roles,
 * so the fields are typed broadly as View or Object and callers cast as needed. Not every
 * constructor fills extraView, and only the first lets the caller choose the local field count.
 */
package app.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemRowBinding extends ViewDataBinding {
  public final View labelText;

  /**
   * Typed Object, so readers must cast it to the concrete type the chosen constructor received:
   * Button, View, TextView or ImageView.
   */
  public final Object iconView;

  /**
   * Not final, unlike the others; the last constructor leaves it null.
   */
  public Object extraView;

  public final View valueText;

  public ItemRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Object iconView, View valueText, ViewGroup extraView, View labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.valueText = valueText;
    this.extraView = extraView;
    this.labelText = labelText;
  }

  public ItemRowBinding(Object _bindingComponent, View _root, Button iconView,
      TextView labelText, TextView valueText, TextView extraView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.labelText = labelText;
    this.valueText = valueText;
    this.extraView = extraView;
  }

  public ItemRowBinding(Object _bindingComponent, View _root, TextView labelText,
      View iconView, View valueText, TextView extraView) {
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
    this.iconView = iconView;
    this.valueText = valueText;
    this.extraView = extraView;
  }

  /**
   * Here the root comes first and the binding component last, the reverse of the other
   * constructors.
   */
  public ItemRowBinding(View _root, ImageView extraView, LinearLayout valueText,
      TextView labelText, TextView iconView, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.labelText = labelText;
    this.iconView = iconView;
    this.extraView = extraView;
    this.valueText = valueText;
  }

  public ItemRowBinding(Object _bindingComponent, View _root, ImageView iconView,
      ConstraintLayout valueText, TextView labelText) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.valueText = valueText;
    this.labelText = labelText;
  }
}
