package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

/**
 * The views that the binding of view_refresh maps, as its subclass hands them over.
 */
public abstract class ViewRefreshBinding extends ViewDataBinding {
  public final AppearLottieAnimationView animationView;

  public ViewRefreshBinding(Object bindingComponent, View root, AppearLottieAnimationView animationView) {
    super(bindingComponent, root, 0);
    this.animationView = animationView;
  }
}
