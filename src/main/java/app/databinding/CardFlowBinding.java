/*
 * Holds direct references to the views of one card layout, so callers reach them without looking
 * them up. The class is abstract: a concrete binding maps the layout and passes each view to the
 * constructor. The constructor stores each view in a final field that is set once. The zero passed
 * to the base constructor means no observable data fields are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.rendanex.video.live.chat.module.card.view.CardFlowerView;
import com.rendanex.video.live.chat.module.card.view.NumberRunningTextView;

import org.libpag.PAGView;

public abstract class CardFlowBinding extends ViewDataBinding {
    public final FrameLayout effectFrame;
    public final TextView countText;
    public final LottieAnimationView lottieTop;
    public final PAGView pagEffect;
    public final TextView subtitleText;
    public final PAGView pagRight;
    public final PAGView pagLeft;
    public final LinearLayout rightPanel;
    public final LinearLayout leftPanel;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final CardFlowerView flowerView;
    public final LottieAnimationView lottieBottom;
    public final NumberRunningTextView numberText;

    /**
     * Parameter order differs from field order, so a subclass must pass views in exactly this
     * sequence: flower view, root, left then right panel, effect frame, effect PAG view, top then
     * bottom Lottie view, left then right PAG view, number text, then title, subtitle and count
     * text. Swapping two arguments of the same type still compiles but binds the wrong view.
     */
    public CardFlowBinding(Object obj, View view, CardFlowerView cardFlowerView, ConstraintLayout constraintLayout, LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout, PAGView pAGView, LottieAnimationView lottieAnimationView, LottieAnimationView lottieAnimationView2, PAGView pAGView2, PAGView pAGView3, NumberRunningTextView numberRunningTextView, TextView textView, TextView textView2, TextView textView3) {
        super(obj, view, 0);
        this.flowerView = cardFlowerView;
        this.rootLayout = constraintLayout;
        this.leftPanel = linearLayout;
        this.rightPanel = linearLayout2;
        this.effectFrame = frameLayout;
        this.pagEffect = pAGView;
        this.lottieTop = lottieAnimationView;
        this.lottieBottom = lottieAnimationView2;
        this.pagLeft = pAGView2;
        this.pagRight = pAGView3;
        this.numberText = numberRunningTextView;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.countText = textView3;
    }
}
