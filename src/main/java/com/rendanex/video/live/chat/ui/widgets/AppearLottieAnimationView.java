/*
 * Fades like AppearFrameLayout, in a different order. A show first clears the listener and cancels
 * any running fade. If the view is still VISIBLE, it only animates alpha back to 1. If it is
 * hidden, it starts from alpha 0.
 */
package com.rendanex.video.live.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;

/** A Lottie view whose visibility changes fade (changeVisibility). */
public class AppearLottieAnimationView extends LottieAnimationView {
    public AppearLottieAnimationView(Context context) {
        super(context);
    }

    public AppearLottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppearLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fades out before hiding (INVISIBLE hides like GONE), or fades in from alpha 0. */
    public void changeVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            // Clearing the listener before cancel matters: cancel ends the fade-out, and its end
            // callback would otherwise set GONE.
            animate().setListener(null).cancel();
        }
        if (getVisibility() == visibility) {
            if (visibility == View.VISIBLE) {
                // A fade-out cut short leaves the view VISIBLE at partial alpha; this brings it
                // back to 1.
                animate().alpha(1).start();
            }
            return;
        }
        if (visibility == View.VISIBLE) {
            setAlpha(0);
            setVisibility(View.VISIBLE);
            animate().alpha(1).setListener(null).start();
            return;
        }
        // This listener stays on the animator until a VISIBLE request clears it.
        animate().alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(View.GONE);
                setAlpha(1);
                animation.removeAllListeners();
            }
        }).start();
    }
}
