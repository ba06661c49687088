/*
 * Holds six views and three bindings of included layouts, each set once from the constructor
 * argument of the same name. The child views of an included layout are reached through its binding
 * field. Super gets 0, so no field is observed.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The views that the binding of view_match_sex_filter maps, as its subclass hands them over.
 */
public abstract class ViewMatchSexFilterBinding extends ViewDataBinding {
  public final ConstraintLayout coinsGroup;
  public final ImageView rechargeIcon;
  public final TextView coinsText;
  public final AnchorCardBinding2 bothLayout;
  public final ProfileHeaderBinding3 femaleLayout;
  public final ChatItemBinding2 maleLayout;
  public final ConstraintLayout matchSelectLayout;
  public final TextView myCoinsText;
  public final View transparentView;

  /**
   * Positional: coinsText and myCoinsText are both TextViews, and coinsGroup and matchSelectLayout
   * are both ConstraintLayouts, so swapping either pair still compiles.
   */
  public ViewMatchSexFilterBinding(Object bindingComponent, View root, ConstraintLayout coinsGroup, ImageView rechargeIcon, TextView coinsText, AnchorCardBinding2 bothLayout, ProfileHeaderBinding3 femaleLayout, ChatItemBinding2 maleLayout, ConstraintLayout matchSelectLayout, TextView myCoinsText, View transparentView) {
    super(bindingComponent, root, 0);
    this.coinsGroup = coinsGroup;
    this.rechargeIcon = rechargeIcon;
    this.coinsText = coinsText;
    this.bothLayout = bothLayout;
    this.femaleLayout = femaleLayout;
    this.maleLayout = maleLayout;
    this.matchSelectLayout = matchSelectLayout;
    this.myCoinsText = myCoinsText;
    this.transparentView = transparentView;
  }
}
