package app.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;

/**
 * The views of activity_splash that the splash screen drives: the opening animation.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  public final LottieAnimationView animationView;

  public ActivitySplashBinding(Object bindingComponent, View root, LottieAnimationView animationView) {
    super(bindingComponent, root, 0);
    this.animationView = animationView;
  }
}
