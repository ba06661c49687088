/*
 * Group visibility for a fade: with hideAtEnd false the views become VISIBLE when the animation
 * starts, with it true they become GONE when it ends.
 */
package com.rendanex.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class ViewsVisibilityListener extends AnimatorListenerAdapter {

    public final boolean hideAtEnd;

    public final View[] views;

    public ViewsVisibilityListener(boolean hideAtEnd, View[] views) {
        super();
        this.hideAtEnd = hideAtEnd;
        this.views = views;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        if (hideAtEnd) {
            View[] arr1 = views;
            for (View view : arr1) {
                view.setVisibility(View.GONE);
            }
        }
        // Runs in both modes, after any hiding, so restarting the same animator fires none of its
        // earlier listeners, this one included.
        animator.removeAllListeners();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        super.onAnimationStart(animator);
        if (!hideAtEnd) {
            View[] arr1 = views;
            for (View view : arr1) {
                view.setVisibility(View.VISIBLE);
            }
        }
    }

}
