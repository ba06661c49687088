/*
 * Abstract binding base that keeps one animation view from its layout and registers zero observed
 * fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public abstract class LottieAnimationBinding extends ViewDataBinding {
  public final AppearLottieAnimationView lottieView;

  public LottieAnimationBinding(Object _bindingComponent, View _root,
      AppearLottieAnimationView lottieView) {
    super(_bindingComponent, _root, 0);
    this.lottieView = lottieView;
  }
}
