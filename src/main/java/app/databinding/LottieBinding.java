/*
 * Abstract binding that holds one LottieAnimationView, set once by the constructor. The zero
 * passed to the base shows that it observes no data fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieBinding extends ViewDataBinding {
    public final LottieAnimationView lottieView;

    public LottieBinding(Object obj, View view, LottieAnimationView lottieAnimationView) {
        super(obj, view, 0);
        this.lottieView = lottieAnimationView;
    }
}
