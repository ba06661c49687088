/*
 * Reveals a matched user's card: showControls fades the name and age texts in, and fades the
 * marquee out before removing it from the layout. Does nothing until matchBinding is set.
 */
package com.rendanex.video.live.chat.module.match;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import app.databinding.BaseBinding;
import app.databinding.MatchUserCardBinding;

/**
 * 匹配界面的控件动画
 */
public final class MatchOverlayAnimator {
        public final Context context;
        public MatchUserCardBinding matchBinding;
        public BaseBinding connectBinding;
        public final Handler handler = new Handler();
        public ObjectAnimator fadeAnimator;
        public View.OnClickListener clickListener;

        public MatchOverlayAnimator(Context context) {
            this.context = context;
        }

        public final void showControls() {
            if (matchBinding != null) {
                matchBinding.nameText.setVisibility(View.VISIBLE);
                matchBinding.ageText.setVisibility(View.VISIBLE);
                matchBinding.nameText.setOnClickListener(clickListener);
                // Both fades wait 150 ms, while the marquee fade below starts at once.
                matchBinding.nameText.animate().alpha(1.0f).setDuration(300).setStartDelay(150).start();
                matchBinding.ageText.animate().alpha(1.0f).setDuration(300).setStartDelay(150).start();
                // setListener stays attached to the view's ViewPropertyAnimator, so a later
                // animate() on marqueeView that sets no new listener will also hide it when it
                // ends.
                matchBinding.marqueeView.animate().alpha(0).setDuration(300).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        matchBinding.marqueeView.setVisibility(View.GONE);
                    }
                }).start();

            }
        }

}
