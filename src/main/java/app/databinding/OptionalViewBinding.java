/*
 * Base binding that holds one required primary view plus an optional object slot.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class OptionalViewBinding extends ViewDataBinding {
  // views
  @NonNull
  public final View primaryView;
  @Nullable
  public Object boundData;

  public OptionalViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull View primaryView, @Nullable View defaultView) {
      super(_bindingComponent, _root, 0);
        this.primaryView = primaryView;
        // The optional second view is kept in boundData, which is typed as Object.
        this.boundData = defaultView;
  }
  /**
   * With this constructor boundData stays null.
   */
  public OptionalViewBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      @NonNull TextView primaryView) {
      super(_bindingComponent, _root, 0);
        this.primaryView = primaryView;
  }
}
