/*
 * Makes the view VISIBLE when its animation starts, so fadeAlphaAnimator can fade in a view that
 * was GONE; nothing changes at the end.
 */
package com.rendanex.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibleOnStartListener extends AnimatorListenerAdapter {

    public final View view;

    public VisibleOnStartListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        view.setVisibility(View.VISIBLE);
    }

}
