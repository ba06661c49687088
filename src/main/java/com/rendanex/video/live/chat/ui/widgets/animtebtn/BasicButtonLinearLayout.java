/*
 * A LinearLayout whose scale an animator can drive: onAnimatorUpdate reads the animator's current
 * value and applies it to both axes, so 1.1 shows the row at 110%.
 */
package com.rendanex.video.live.chat.ui.widgets.animtebtn;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** A button row that pulses: its animator's value is its scale. */
public class BasicButtonLinearLayout extends LinearLayout {

    public BasicButtonLinearLayout(Context context) {
        super(context);
    }

    public BasicButtonLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void onAnimatorUpdate(BasicButtonLinearLayout view, ValueAnimator animator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other type
        // fails this cast.
        float scale = (Float) animator.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
