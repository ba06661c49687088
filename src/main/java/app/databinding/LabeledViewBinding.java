/*
 * Base binding holding three text views and a divider view as final fields, each set once by the
 * constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabeledViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final View dividerView;

  public LabeledViewBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText, TextView thirdText, View dividerView) {
    // Passes 0 local fields, so the base class observes nothing for this layout.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.dividerView = dividerView;
  }
}
