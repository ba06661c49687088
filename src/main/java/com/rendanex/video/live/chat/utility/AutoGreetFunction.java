package com.rendanex.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * ViewAnimations.fadeVisibility's listener: a view fading in is shown as the fade starts, one
 * fading out is given its target visibility when the fade ends.
 */
public final class AutoGreetFunction extends AnimatorListenerAdapter {
    public final int visibility;
    public final View view;
    public final boolean visible;

    public AutoGreetFunction(int visibility, View view, boolean visible) {
        this.visibility = visibility;
        this.view = view;
        this.visible = visible;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (visible) view.setVisibility(visibility);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (!visible) view.setVisibility(visibility);
    }
}
