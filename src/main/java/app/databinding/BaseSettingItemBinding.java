/*
 * Abstract data binding base keeping three text views and a RoundedImageView of one layout as
 * final fields, each set once from the constructor's matching argument.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.rendanex.video.live.chat.ui.widgets.drawable.RoundedImageView;

/**
 * The views that the binding of item_web_jump maps, as its subclass hands them over.
 */
public abstract class BaseSettingItemBinding extends ViewDataBinding {
  public final TextView contentText;
  public final RoundedImageView iconImage;
  public final TextView titleText;
  public final TextView detailText;

  public BaseSettingItemBinding(Object bindingComponent, View root, TextView contentText, RoundedImageView iconImage, TextView titleText, TextView detailText) {
    // Passing 0 registers no observable local fields with ViewDataBinding.
    super(bindingComponent, root, 0);
    this.contentText = contentText;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.detailText = detailText;
  }
}
