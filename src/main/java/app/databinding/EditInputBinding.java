/*
 * Abstract binding for a text-input layout that keeps the edit field, a Lottie animation, two
 * constraint layouts, a clear icon and a hint text. It declares no bindable variables and tracks
 * no local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class EditInputBinding extends ViewDataBinding {
  public final ConstraintLayout bottomLayout;

  public final LottieAnimationView animationView;

  public final ConstraintLayout containerLayout;

  public final ImageView clearImage;

  public final EditTextWorkAround inputEditText;

  public final TextView hintText;

  public EditInputBinding(Object _bindingComponent, View _root,
      EditTextWorkAround inputEditText, LottieAnimationView animationView,
      ConstraintLayout bottomLayout, ConstraintLayout containerLayout, ImageView clearImage,
      TextView hintText) {
    // The edit field is the first argument but is assigned last; the order has no effect because
    // each final field is set exactly once.
    super(_bindingComponent, _root, 0);
    this.bottomLayout = bottomLayout;
    this.animationView = animationView;
    this.containerLayout = containerLayout;
    this.clearImage = clearImage;
    this.inputEditText = inputEditText;
    this.hintText = hintText;
  }
}
