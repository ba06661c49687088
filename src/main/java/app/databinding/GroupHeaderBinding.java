/*
 * Abstract binding holding a ConstraintLayout root, an icon, a ConstraintLayout Group and two
 * texts. The Group shows or hides the views it references together. No variables are declared.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final ImageView iconView;

  public final Group group;

  public final AppCompatTextView titleText;

  public final TextView subtitleText;

  public GroupHeaderBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, ImageView iconView, Group group, AppCompatTextView titleText,
      TextView subtitleText) {
    // Zero observed local fields: nothing here is tracked for changes.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.group = group;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
