/*
 * Fades visibility changes on the view's own property animator. A show sets alpha to 0 only when
 * the view was hidden, then animates to 1. A hide animates to 0 and, at the end, sets GONE and
 * puts alpha back to 1, so a later plain setVisibility(VISIBLE) is opaque.
 */
package com.rendanex.video.live.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A FrameLayout whose visibility changes fade (changeVisibility). */
public class AppearFrameLayout extends FrameLayout {
    public AppearFrameLayout(Context context) {
        super(context);
    }

    public AppearFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppearFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Fades out before hiding (INVISIBLE hides like GONE), or fades in from alpha 0. */
    public void changeVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (getVisibility() != View.VISIBLE) {
                setAlpha(0);
                setVisibility(View.VISIBLE);
            }
            // The hide listener stays set on the shared animator; clearing it stops this fade-in's
            // end from setting GONE.
            animate().setListener(null).alpha(1).start();
            return;
        }
        // Asking for the value already held does nothing; asking INVISIBLE while GONE still runs
        // the fade and ends at GONE.
        if (getVisibility() == visibility) {
            return;
        }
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
