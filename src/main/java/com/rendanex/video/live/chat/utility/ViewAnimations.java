/*
 * Static helpers that build or run view animations. Methods returning an animator without starting
 * it leave starting, or combining through playTogether, to the caller, while the visibility and
 * footer helpers start their own. Visibility changes rely on the listener classes in this package:
 * views become VISIBLE when a fade-in starts and GONE when a fade-out ends. The footer helpers
 * work on views of a LiveFragmentBinding.
 */
package com.rendanex.video.live.chat.utility;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.rendanex.video.live.chat.MiApp;

import app.databinding.LiveFragmentBinding;
import functions.ResultAction;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import androidx.interpolator.view.animation.FastOutLinearInInterpolator;
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

public final class ViewAnimations {
    public static final int NONE;

    static {
        NONE = 0;
        new ArgbEvaluator();
        new FastOutSlowInInterpolator();
        new FastOutLinearInInterpolator();
        new LinearOutSlowInInterpolator();
        new AccelerateInterpolator();
        new DecelerateInterpolator();
        new LinearInterpolator();
    }

    /**
     * Animates only when the view is not already at the target visibility and alpha: showing a
     * GONE view resets alpha to 0 and fades to 1, hiding a shown one fades from 1 to 0, and a view
     * already VISIBLE at alpha 1 is left alone.
     */
    public static void fadeVisibility(View view, boolean visible) {
        int visCode;
        float startAlpha = visible ? 0f : 1f;
        float endAlpha = visible ? 1f : 0;
        visCode = visible ? View.VISIBLE : View.GONE;
        if (visCode != view.getVisibility() || view.getAlpha() != endAlpha) {
            view.setAlpha(startAlpha);
            view.animate().alpha(endAlpha).setListener(new AutoGreetFunction(visCode, view, visible)).start();;
        }
    }

    /**
     * Fades over 300 ms toward the requested visibility. A request matching the current visibility
     * changes nothing except that VISIBLE re-fades alpha to 1; a hide request on a view already
     * GONE or INVISIBLE returns early; any other code is ignored.
     */
    public static void setVisibilityAnimated(int visibilityCode, View targetView) {
        if(targetView.getVisibility() == visibilityCode) {
            if(visibilityCode == View.VISIBLE) {
                // A running hide fade would still end as GONE, so drop its listener and fade back in.
                targetView.animate().setListener(null).alpha(1.0F).setDuration(300L).start();
            }
            return;
        } else if(visibilityCode == View.GONE || visibilityCode == View.INVISIBLE) {
            if(targetView.getVisibility() == View.GONE || targetView.getVisibility() == View.INVISIBLE) {
                return;
            } else {
                // Both GONE and INVISIBLE requests end as GONE, because HideViewOnEndListener
                // always sets GONE and then restores alpha to 1.
                targetView.animate().alpha(0.0F).setListener(new HideViewOnEndListener(targetView)).setDuration(300L).start();
            }
        } else if(visibilityCode == View.VISIBLE) {
            if(targetView.getVisibility() == View.VISIBLE) {
                return;
            } else {
                // Alpha starts at 0 so the view, made VISIBLE when the animation starts, fades in
                // rather than appearing at once.
                targetView.setAlpha(0.0F);
                targetView.animate().alpha(1.0F).setListener(new ShowViewOnStartListener(targetView)).setDuration(300L).start();
            }
        }
    }

    public static ObjectAnimator alphaAnimator(View view, int duration, Interpolator interpolator, float ... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, values).setDuration((long)duration);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public static ValueAnimator fadeAlphaAnimator(View view, float targetAlpha) {
        // Starts from the current alpha, so an interrupted fade continues without a jump;
        // VisibleOnStartListener makes a GONE view visible at start.
        ValueAnimator anim = ValueAnimator.ofFloat(view.getAlpha(), targetAlpha);
        anim.addUpdateListener(new AlphaUpdateListener(view));
        anim.addListener(new VisibleOnStartListener(view));
        anim.setDuration(300);
        return anim;
    }

    public static ValueAnimator slideAnimator(View view, int maxY, boolean isCollapse) {
        // Collapsing runs translationY from 0 to maxY and expanding from maxY back to 0; with maxY
        // 200 a collapse slides the view 200 px down.
        ValueAnimator anim = ValueAnimator.ofFloat(isCollapse ? 0.0F : (float) maxY, isCollapse ? (float)maxY : 0.0F);
        anim.addUpdateListener(new TranslationYUpdateListener(view));
        anim.setDuration(300L);
        return anim;
    }

    public static ObjectAnimator fadeSlideIn(View view, float fraction) {
        // The view starts a fraction of the display height below its place and fully transparent;
        // fraction 0.5 on a 2000 px display starts it 1000 px down.
        PropertyValuesHolder slideIn = PropertyValuesHolder.ofFloat("translationY", DimensionUtils.getDisplayHeight() * fraction, 0.0F);
        PropertyValuesHolder fadeIn = PropertyValuesHolder.ofFloat("alpha", 0.0F, 1.0F);
        return ObjectAnimator.ofPropertyValuesHolder(view, fadeIn, slideIn);
    }

    public static AnimatorSet playTogether(Animator... animators) {
        AnimatorSet set = new AnimatorSet();
        set.playTogether(animators);
        return set;
    }

    public static ObjectAnimator scaleAnimator(View view, int duration, Interpolator interpolator, float... scaleValues) {
        // The same values drive SCALE_X and SCALE_Y, so the view scales uniformly.
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, scaleValues),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, scaleValues)
        );

        animator.setInterpolator(interpolator);
        animator.setDuration(duration);
        return animator;
    }

    public static ObjectAnimator translationYAnimator(View targetView, LinearInterpolator interpolator, float ... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(targetView, View.TRANSLATION_Y, values);
        animator.setDuration(300);
        animator.setInterpolator(interpolator);
        return animator;
    }

    public static void hideView(View view) {
        int visibility = View.GONE;
        setVisibilityAnimated(visibility, view);
    }

    public static void slideFooter(LiveFragmentBinding binding, boolean slideUp) {
        // slideUp moves loadingFrame and priceText down to the frame's height plus this offset,
        // both to the same target so they stay aligned; a 300 px frame and a 180 px offset end
        // both at 480. Otherwise both return to 0, each from its current translation.
        int offset = DimensionUtils.dpToPx(MiApp.instance, 60);
        if (slideUp) {
            ObjectAnimator frameAnimator = translationYAnimator(binding.loadingFrame, new LinearInterpolator(), binding.loadingFrame.getTranslationY(), binding.loadingFrame.getHeight() + offset);
            ObjectAnimator priceAnimator = translationYAnimator(binding.priceText, new LinearInterpolator(), binding.priceText.getTranslationY(), binding.loadingFrame.getHeight() + offset);
            playTogether(priceAnimator, frameAnimator).start();
        } else {
            ObjectAnimator frameAnimator = translationYAnimator(binding.loadingFrame, new LinearInterpolator(), binding.loadingFrame.getTranslationY(), 0.0F);
            ObjectAnimator priceAnimator = translationYAnimator(binding.priceText, new LinearInterpolator(), binding.priceText.getTranslationY(), 0.0F);
            playTogether(priceAnimator, frameAnimator).start();
        }
    }
    public static void resetFooter(LiveFragmentBinding binding) {
        // Fades fluidLayout to full alpha, making it visible, then slides the footer views back to
        // translationY 0.
        ValueAnimator headerAnimator = fadeAlphaAnimator(binding.fluidLayout, 1.0F);
        headerAnimator.start();
        slideFooter(binding, false);

    }
    public static ValueAnimator shakeAnimator(LiveFragmentBinding liveActivityRoot, ResultAction animEndAction) {
        // Jumps the footer's scroll view to the bottom first, because each frame below scrolls it
        // up by 10 px.
        liveActivityRoot.includedFooter.scrollView.fullScroll(View.FOCUS_DOWN);
        // Values hold at 1, rise to 1.2 and come back, so each pass is still at both ends and
        // pulses in the middle; being symmetric, REVERSE looks the same as a restart.
        ValueAnimator anim = ValueAnimator.ofFloat(1.0F, 1.0F, 1.2F, 1.0F, 1.0F);

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animator) {
                // Forcing the footer root VISIBLE on each frame lets this animation reveal a
                // hidden footer.
                if(liveActivityRoot.includedFooter.getRoot().getVisibility() != View.VISIBLE) {
                    liveActivityRoot.includedFooter.getRoot().setVisibility(View.VISIBLE);
                }

                float scale = (Float)animator.getAnimatedValue();
                liveActivityRoot.includedFooter.getRoot().setScaleX(scale);
                liveActivityRoot.includedFooter.getRoot().setScaleY(scale);
                liveActivityRoot.includedFooter.scrollView.scrollBy(0, -10);
            }
        });

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                try {
                    animEndAction.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        anim.setStartDelay(500L);
        anim.setDuration(1000L);
        // Repeat count 2 gives three passes, 500 + 3000 = 3.5 s in total.
        anim.setRepeatMode(ValueAnimator.REVERSE);
        anim.setRepeatCount(2);
        anim.start();
        return anim;
    }


    public static ValueAnimator moveToCenterAnimator(LiveFragmentBinding liveActivityRoot, ResultAction animEndAction) {
        float rootY = liveActivityRoot.includedFooter.getRoot().getY();
        // Target Y is 0.203 of the height left over after the footer, so a 2000 px screen and 400
        // px footer give 324.8; the footer must already be measured or its height reads 0.
        float estimatedY = (float)((UIHelper.getScreenHeight() -
                liveActivityRoot.includedFooter.getRoot().getMeasuredHeight()) * 0.203F);
        ValueAnimator anim = ValueAnimator.ofFloat(rootY, estimatedY);

        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animator) {
                float y = (Float)animator.getAnimatedValue();
                liveActivityRoot.includedFooter.getRoot().setY(y);
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animator) {
                try {
                    animEndAction.run();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        anim.setDuration(200L);
        anim.start();
        return anim;
    }


}
