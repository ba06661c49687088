package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of friend_content maps, as its subclass hands them over.
 */
public abstract class TitleIconBinding extends ViewDataBinding {
  public final ImageView iconView;
  public final TextView contentText;
  public final TextView actionView;

  public TitleIconBinding(View root, ImageView iconView, TextView contentText, TextView actionView, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.iconView = iconView;
    this.contentText = contentText;
    this.actionView = actionView;
  }
}
