/*
 * Gives a concrete dialog binding one place to hand over its confirm button, close icon and two
 * text views, which callers then reach as public final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of dialog_vip_gift maps, as its subclass hands them over.
 */
public abstract class CoinDialogBaseBinding extends ViewDataBinding {
  public final Button btnConfirm;
  public final ImageView btnClose;
  public final TextView contentText;
  public final TextView titleText;

  /**
   * Unlike the other base bindings, this constructor takes the root first and the binding
   * component last, so a subclass must pass its arguments in that order.
   */
  public CoinDialogBaseBinding(View root, Button btnConfirm, ImageView btnClose, TextView contentText, TextView titleText, Object bindingComponent) {
    super(bindingComponent, root, 0);
    this.btnConfirm = btnConfirm;
    this.btnClose = btnClose;
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
