/*
 * Abstract data binding base whose constructor stores the three text views in final fields, in
 * argument order, and registers no observable local fields (the 0 passed up).
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * The views of dialog_balance_not_enough: its message and the cancel and recharge buttons.
 */
public abstract class BalanceDialogBinding extends ViewDataBinding {
  public final TextView messageText;
  public final TextView cancelButton;
  public final TextView rechargeButton;

  public BalanceDialogBinding(Object bindingComponent, View root, TextView messageText,
      TextView cancelButton, TextView rechargeButton) {
    super(bindingComponent, root, 0);
    this.messageText = messageText;
    this.cancelButton = cancelButton;
    this.rechargeButton = rechargeButton;
  }
}
