package com.google.android.material.textfield;

import android.animation.ValueAnimator;

import com.rendanex.video.live.chat.module.match.MatchCardDialog;

/** Animator update listeners of the app, chosen by number; the target's type goes with the number. */
public final class a_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int type;

    public a_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (type) {
            case 5: {
                // The match card's progress after accepting, 0 to 0.8 while the call is set up.
                MatchCardDialog dialog = (MatchCardDialog) target;
                if (dialog.binding != null) {
                    dialog.binding.matchingProgress.setProgress((Float) animation.getAnimatedValue());
                }
                break;
            }
            default:
                break;
        }
    }
}
