/*
 * Base binding for a panel layout of seven TextViews, two RelativeLayouts and two ProgressBars,
 * plus two variables, mShowing and mTitle. The views are fixed when the binding is constructed.
 * The variables are meant to change through setShowing and setTitle, which a concrete subclass
 * must implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class InfoPanelBinding extends ViewDataBinding {
  /**
   * Defaults to false, and mTitle to null, until a subclass setter assigns them.
   */
  public boolean mShowing;

  public String mTitle;

  public final TextView nameText;

  public final TextView countText;

  public final RelativeLayout container;

  public final TextView descText;

  public final ProgressBar loadingBar;

  public final RelativeLayout bottomBar;

  public final TextView hintText;

  public final ProgressBar progressBar;

  public final TextView timeText;

  public final TextView statusText;

  public final TextView priceText;

  public InfoPanelBinding(Object _bindingComponent, View _root,
      TextView nameText, TextView countText, RelativeLayout container, TextView descText,
      ProgressBar loadingBar, RelativeLayout bottomBar, TextView hintText, ProgressBar progressBar,
      TextView timeText, TextView statusText, TextView priceText) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.countText = countText;
    this.container = container;
    this.descText = descText;
    this.loadingBar = loadingBar;
    this.bottomBar = bottomBar;
    this.hintText = hintText;
    this.progressBar = progressBar;
    this.timeText = timeText;
    this.statusText = statusText;
    this.priceText = priceText;
  }

  /**
   * Left abstract: this class fixes the setter's signature but not what happens to the value.
   */
  public abstract void setShowing(boolean showing);

  public abstract void setTitle(String title);
}
