/*
 * Abstract data binding base for eight views of one layout, among them a ShowSupportView; every
 * view is a final field set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.rendanex.video.live.chat.module.billing.ui.support.ShowSupportView;

/**
 * The views that the binding of pment_invoke_layout maps, as its subclass hands them over.
 */
public abstract class BaseFragmentBinding extends ViewDataBinding {
  public final ImageView backView;
  public final TextView tvAmount;
  public final TextView coinPrice;
  public final ImageView ivIcon;
  public final FrameLayout contentLayout;
  public final ShowSupportView supportView;
  public final TextView rewardCoinText;
  public final ConstraintLayout statusBarView;

  /**
   * Arguments are stored exactly as passed, without null checks, so their order must match the
   * field each one lands in; swapping two TextViews compiles but binds the wrong view.
   */
  public BaseFragmentBinding(Object bindingComponent, View root, ImageView backView, TextView tvAmount, TextView coinPrice, ImageView ivIcon, FrameLayout contentLayout, ShowSupportView supportView, TextView rewardCoinText, ConstraintLayout statusBarView) {
    // No observable local fields are tracked (the 0).
    super(bindingComponent, root, 0);
    this.backView = backView;
    this.tvAmount = tvAmount;
    this.coinPrice = coinPrice;
    this.ivIcon = ivIcon;
    this.contentLayout = contentLayout;
    this.supportView = supportView;
    this.rewardCoinText = rewardCoinText;
    this.statusBarView = statusBarView;
  }
}
