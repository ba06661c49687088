/*
 * Pulses the image between full and 110% size around its centre, looping from start until release
 * clears the animation.
 */
package com.rendanex.video.live.chat.module.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;

/** The avatar on the match page, pulsing while the page waits for a match (start / release). */
public class MatchAvatarView extends AppCompatImageView {
    public MatchAvatarView(Context context) {
        super(context);
    }

    public MatchAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MatchAvatarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void start() {
        // Both pivots at 0.5 relative to the view keep the centre fixed, so the avatar grows
        // evenly on every side.
        ScaleAnimation pulse = new ScaleAnimation(1f, 1.1f, 1f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        pulse.setDuration(800L);
        // REVERSE with INFINITE shrinks back after each grow, so one full pulse takes 1600 ms and
        // never ends by itself.
        pulse.setRepeatMode(Animation.REVERSE);
        pulse.setRepeatCount(Animation.INFINITE);
        startAnimation(pulse);
    }

    public void release() {
        clearAnimation();
    }
}
