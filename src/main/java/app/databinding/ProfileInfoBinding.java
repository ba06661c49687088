/*
 * Abstract binding for an info block of four text views inside a LinearLayout; the constructor
 * stores them as final fields and passes zero observable local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileInfoBinding extends ViewDataBinding {

  public final LinearLayout infoLayout;
  public final TextView primaryText;
  public final TextView quaternaryText;
  public final TextView secondaryText;
  public final TextView tertiaryText;
  public ProfileInfoBinding(Object dataBindingComponentRef, View viewRoot,
      TextView primaryText, LinearLayout layoutInfo, TextView secondaryText, TextView tertiaryText,
      TextView quaternaryText) {
    super(dataBindingComponentRef, viewRoot, 0);
    this.primaryText = primaryText;
    // The layoutInfo parameter, second in order, is stored as infoLayout.
    this.infoLayout = layoutInfo;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.quaternaryText = quaternaryText;
  }
}
