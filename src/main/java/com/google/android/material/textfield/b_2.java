package com.google.android.material.textfield;

import android.animation.ValueAnimator;

import com.rendanex.video.live.chat.utility.DensityUtils;

import dialog.RatingDialogFragment;

/** Animator update listeners of the app, chosen by number; the target's type goes with the number. */
public final class b_2 implements ValueAnimator.AnimatorUpdateListener {
    public final Object target;
    public final int type;

    public b_2(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (type) {
            case 1: {
                // The rating dialog's tap hint: the hand sweeps along the stars, 0 to 190dp.
                RatingDialogFragment dialog = (RatingDialogFragment) target;
                if (dialog.getBinding() != null) {
                    dialog.getBinding().backButton.setTranslationX(DensityUtils.dpToPx((Integer) animation.getAnimatedValue()));
                }
                break;
            }
            case 3: {
                // The connecting screen's progress, 0 to 0.8 while the call is set up.
                app.videocall.ConnectingFragment2 fragment = (app.videocall.ConnectingFragment2) target;
                if (fragment.binding != null) {
                    fragment.binding.progress.setProgress((Float) animation.getAnimatedValue());
                }
                break;
            }
            default:
                break;
        }
    }
}
