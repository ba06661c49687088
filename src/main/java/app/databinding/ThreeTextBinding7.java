/*
 * Base binding that keeps three text views as final, non-null fields, assigned once from the
 * constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ThreeTextBinding7 extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  public ThreeTextBinding7(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText, TextView thirdText) {
    // 0 local fields means the base class observes nothing here.
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
  }
}
