/*
 * Holds an input layout's views: a LottieAnimationView, an ImageView, an EditTextWorkAround, two
 * ConstraintLayouts, a close image and a divider. The constructor copies each argument into its
 * final field and passes zero local fields, so this class observes nothing and leaves binding
 * logic to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.ui.widgets.EditTextWorkAround;

public abstract class LottieInputBinding extends ViewDataBinding {
    public LottieInputBinding(Object bindingComponent, View root
            , LottieAnimationView lottieView, ImageView imageView, EditTextWorkAround editText
            , ConstraintLayout topLayout, ConstraintLayout bottomLayout
            , ImageView closeImage, View divider) {
        super(bindingComponent, root, 0);
        this.lottieView = lottieView;
        this.imageView = imageView;
        this.editText = editText;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.closeImage = closeImage;
        this.divider = divider;
    }

    public final LottieAnimationView lottieView;

    public final ImageView imageView;

    /**
     * Typed as EditTextWorkAround, so a subclass must pass that type rather than a plain EditText.
     */
    public final EditTextWorkAround editText;

    public final ConstraintLayout topLayout;

    public final ConstraintLayout bottomLayout;

    public final ImageView closeImage;

    public final View divider;

}
