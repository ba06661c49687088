/*
 * Holds two LinearLayout panels, a header TextView and three more TextViews of one layout. It
 * declares no variables and watches no observable fields, so it only gives typed access to these
 * views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class DualPanelBinding extends ViewDataBinding {
  public final LinearLayout leftPanel;

  public final LinearLayout rightPanel;

  public final TextView headerText;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  public DualPanelBinding(Object _bindingComponent, View _root,
      LinearLayout leftPanel, LinearLayout rightPanel, TextView headerText, TextView firstText,
      TextView secondText, TextView thirdText) {
    super(_bindingComponent, _root, 0);
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.headerText = headerText;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
