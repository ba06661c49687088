/*
 * Abstract data binding base holding a layout's plain views plus three nested bindings,
 * femaleSelect, maleSelect and randomSelect, each of its own binding type, and one int state
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of match_sex_filter_layout maps, as its subclass hands them over.
 */
public abstract class BaseMatchSelectBinding extends ViewDataBinding {
  public final TextView coinsText;
  public final TextView dialogTitle;
  public final ConstraintLayout selectContainer;
  public final TextView myCoinsText;
  public final FrameLayout rootLayout;
  public final ItemCountBinding femaleSelect;
  public final ItemStateBinding maleSelect;
  public final SelectableItemBinding2 randomSelect;
  public final TextView guideText;

  public BaseMatchSelectBinding(Object bindingComponent, View root, TextView coinsText, TextView dialogTitle, ConstraintLayout selectContainer, TextView myCoinsText, FrameLayout rootLayout, ItemCountBinding femaleSelect, ItemStateBinding maleSelect, SelectableItemBinding2 randomSelect, TextView guideText) {
    super(bindingComponent, root, 0);
    this.coinsText = coinsText;
    this.dialogTitle = dialogTitle;
    this.selectContainer = selectContainer;
    this.myCoinsText = myCoinsText;
    this.rootLayout = rootLayout;
    // The nested bindings are stored as objects, so their inner views are reached through them,
    // not from this class.
    this.femaleSelect = femaleSelect;
    this.maleSelect = maleSelect;
    this.randomSelect = randomSelect;
    this.guideText = guideText;
  }

  /**
   * A plain public int, not set by the constructor, so it starts at 0 until assigned.
   */
  public int mPageState;
}
