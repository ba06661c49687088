/*
 * Abstract binding pairing an icon with two Lottie animation views: one for a start animation and
 * one for a loop.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LottieDualBinding extends ViewDataBinding {

    public final LottieAnimationView loopAnimation;
    public final LottieAnimationView startAnimation;
    public final ImageView iconView;

    public LottieDualBinding(Object bindingComponent, View root, ImageView iconView, LottieAnimationView startAnimation, LottieAnimationView loopAnimation) {
        // No observable local fields are declared. The two animation arguments share a type, so
        // their order here decides which view becomes startAnimation.
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.startAnimation = startAnimation;
        this.loopAnimation = loopAnimation;
    }
}
