/*
 * Holds typed references to a message item and the MediaMessage it shows. The views are a text, a
 * frame, a linear container, an icon, a Lottie animation view and a time text. The constructor
 * only stores the views and reports zero observable local fields; setState is abstract, so
 * subclasses decide how the state field is filled and bound.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.chat.message.MediaMessage;

import com.rendanex.video.live.chat.ui.widgets.AppearLottieAnimationView;

public abstract class LottieListBinding2 extends ViewDataBinding {

    public final AppearLottieAnimationView animationView;
    public final ImageView iconView;
    public final TextView timeText;
    public final FrameLayout frameLayout;
    public final LinearLayout linearLayout;
    public final TextView textView;
    public MediaMessage state;

    public LottieListBinding2(Object bindingComponent, View root, TextView textView, FrameLayout frameLayout
        , LinearLayout linearLayout, ImageView iconView, AppearLottieAnimationView animationView, TextView timeText
        ) {
        super(bindingComponent, root, 0);
        this.textView = textView;
        this.frameLayout = frameLayout;
        this.linearLayout = linearLayout;
        this.iconView = iconView;
        this.animationView = animationView;
        this.timeText = timeText;
    }
    public abstract void setState(MediaMessage state);
}
