/*
 * Keeps seventeen views of a payment dialog as final fields, each set once by the constructor from
 * a subclass. The superclass gets zero observable local fields, so this class changes no views
 * itself; callers reach them through the fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.rendanex.video.live.chat.module.billing.ui.support.ShowSupportView;

/**
 * The views that the binding of dialog_payment_success2 maps, as its subclass hands them over.
 */
public abstract class PaymentBaseBinding extends ViewDataBinding {
  public final Button btnConfirm;
  public final Button btnRefresh;
  public final ImageView ivClose;
  public final ImageView ivLoading;
  public final ImageView ivStatus;
  public final LinearLayout layoutLoading;
  public final LinearLayout layoutResult;
  public final LinearLayout layoutPending;
  public final ShowSupportView trackedView;
  public final TextView tvSupport;
  public final TextView tvFailTip;
  public final TextView tvAmount;
  public final TextView tvOrderId;
  public final TextView tvStatus;
  public final TextView tvWait;
  public final TextView tvPayTime;
  public final TextView tvUserId;

  /**
   * Arguments follow the field order; the eight TextViews, three LinearLayouts, three ImageViews
   * and two Buttons can each be swapped within their type without a compile error, which would
   * bind the wrong view.
   */
  public PaymentBaseBinding(Object bindingComponent, View root, Button btnConfirm, Button btnRefresh, ImageView ivClose, ImageView ivLoading, ImageView ivStatus, LinearLayout layoutLoading, LinearLayout layoutResult, LinearLayout layoutPending, ShowSupportView trackedView, TextView tvSupport, TextView tvFailTip, TextView tvAmount, TextView tvOrderId, TextView tvStatus, TextView tvWait, TextView tvPayTime, TextView tvUserId) {
    // Zero observable local fields, so the superclass tracks no observable data for this binding.
    super(bindingComponent, root, 0);
    this.btnConfirm = btnConfirm;
    this.btnRefresh = btnRefresh;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.ivStatus = ivStatus;
    this.layoutLoading = layoutLoading;
    this.layoutResult = layoutResult;
    this.layoutPending = layoutPending;
    this.trackedView = trackedView;
    this.tvSupport = tvSupport;
    this.tvFailTip = tvFailTip;
    this.tvAmount = tvAmount;
    this.tvOrderId = tvOrderId;
    this.tvStatus = tvStatus;
    this.tvWait = tvWait;
    this.tvPayTime = tvPayTime;
    this.tvUserId = tvUserId;
  }
}
