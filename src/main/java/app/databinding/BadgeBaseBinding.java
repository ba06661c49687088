/*
 * Abstract data binding base that stores six views of a prop item and carries two flags, isVip and
 * isSpecial, whose setters the subclass supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of video_prop_item maps, as its subclass hands them over.
 */
public abstract class BadgeBaseBinding extends ViewDataBinding {
  public final ImageView specialIcon;
  public final ImageView propIcon;
  public final ImageView vipIcon;
  public final TextView nameText;
  public final ConstraintLayout contentLayout;
  public final TextView coinsText;

  public BadgeBaseBinding(Object bindingComponent, View root, ImageView specialIcon, ImageView propIcon, ImageView vipIcon, TextView nameText, ConstraintLayout contentLayout, TextView coinsText) {
    // Registers no observable local fields (count 0).
    super(bindingComponent, root, 0);
    this.specialIcon = specialIcon;
    this.propIcon = propIcon;
    this.vipIcon = vipIcon;
    this.nameText = nameText;
    this.contentLayout = contentLayout;
    this.coinsText = coinsText;
  }

  /**
   * Plain public fields, false until assigned; the constructor never sets them, and nothing here
   * links them to the abstract setters or to the icons.
   */
  public boolean isVip;

  public boolean isSpecial;

  public abstract void setVip(boolean isVip);

  public abstract void setSpecial(boolean isSpecial);
}
