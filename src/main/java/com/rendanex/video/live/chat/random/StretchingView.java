/*
 * Draws a translucent white background under a centered vertical white band that repeatedly widens
 * from 1 dp to the full width while fading in. onSizeChanged records the size, resets the band and
 * rebuilds the animator set. Each width update recomputes the band and its shader, then redraws.
 * onWindowVisibilityChanged restarts the set when the window becomes visible and cancels it when
 * gone, and cancelling resets alpha and band. onDraw only reads the fields these methods set.
 */
package com.rendanex.video.live.chat.random;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import com.rendanex.video.live.chat.utility.DimensionUtils;

public class StretchingView extends View {
    private Paint backPaint;
    private Paint gradientPaint;
    private RectF gradientRect;
    private LinearGradient linearGradient;
    private AnimatorSet gradientAnimatorSet;
    private int width, height;
    private int minGradientWidth;

    public StretchingView(Context context) {
        super(context);
        init();
    }

    public StretchingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StretchingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        backPaint = new Paint();
        backPaint.setAntiAlias(true);
        backPaint.setColor(Color.parseColor("#1AFFFFFF"));
        backPaint.setStyle(Paint.Style.FILL);

        gradientPaint = new Paint();
        gradientPaint.setAntiAlias(true);
        gradientPaint.setColor(Color.WHITE);
        gradientPaint.setStyle(Paint.Style.FILL);
        gradientPaint.setAlpha(0);

        gradientRect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.save();
        canvas.drawRect(0, 0, width, height, backPaint);
        canvas.restore();

        canvas.save();
        canvas.drawRect(gradientRect, gradientPaint);
        canvas.restore();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        height = getHeight();
        // minGradientWidth is 1 dp in pixels, for example 3 at density 3, and serves both as the
        // resting band width and the animation's starting width.
        minGradientWidth = DimensionUtils.dpToPx(getContext(), 1);
        updateGradient(minGradientWidth);
        createGradientAnimation();
    }

    private void createGradientAnimation() {
        // Cancelling the previous set fires its cancel listener, which resets alpha and band
        // before the new set begins.
        if (gradientAnimatorSet != null) {
            gradientAnimatorSet.cancel();
        }
        gradientAnimatorSet = new AnimatorSet();
        final ValueAnimator gradientAlphaAnimator = ValueAnimator.ofInt(0, 255);
        gradientAlphaAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int progress = (int) valueAnimator.getAnimatedValue();
                // Only the paint alpha changes here; the redraw comes from the width animator's
                // postInvalidate, since both run together in one set.
                gradientPaint.setAlpha(progress);
            }
        });
        gradientAlphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        gradientAlphaAnimator.setRepeatMode(ValueAnimator.RESTART);

        final ValueAnimator gradientWidthAnimator = ValueAnimator.ofFloat(minGradientWidth, width);
        gradientWidthAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float progress = (float) animation.getAnimatedValue();
                updateGradient(progress);
                postInvalidate();
            }
        });
        gradientWidthAnimator.setRepeatCount(ValueAnimator.INFINITE);
        gradientWidthAnimator.setRepeatMode(ValueAnimator.RESTART);

        gradientAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                gradientPaint.setAlpha(0);
                updateGradient(minGradientWidth);
                postInvalidate();
            }
        });
        // Set-level duration and interpolator apply to both children, so each 700 ms cycle widens
        // the band and raises alpha from 0 to 255 in step. The 200 ms delay applies to the set's
        // start.
        gradientAnimatorSet.setInterpolator(new AccelerateInterpolator());
        gradientAnimatorSet.setDuration(700);
        gradientAnimatorSet.setStartDelay(200);
        gradientAnimatorSet.playTogether(gradientWidthAnimator, gradientAlphaAnimator);
        gradientAnimatorSet.start();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        if (visibility == View.VISIBLE) {
            // Starting only when not running leaves an active set undisturbed; INVISIBLE neither
            // starts nor cancels it.
            if (gradientAnimatorSet != null && !gradientAnimatorSet.isRunning()) {
                gradientAnimatorSet.start();
            }
        } else if (visibility == GONE) {
            if (gradientAnimatorSet != null)
                gradientAnimatorSet.cancel();
        }
    }

    private void updateGradient(float currentWidth) {
        // The band stays centered: with width 300 and currentWidth 100, left is 100 and right is
        // 200.
        gradientRect.left = (width - currentWidth) / 2;
        gradientRect.top = 0;
        gradientRect.right = (width + currentWidth) / 2;
        gradientRect.bottom = height;
        // A new shader is made per update because its endpoints follow the band. Its color runs
        // from transparent at both ends to mostly opaque white between 10% and 90%, along the line
        // from the band's top-left to bottom-right corner, further scaled by the paint alpha.
        linearGradient = new LinearGradient(gradientRect.left, 0, gradientRect.right, height,
                new int[]{Color.parseColor("#00FFFFFF"), Color.parseColor("#BFFFFFFF"),
                        Color.parseColor("#BFFFFFFF"), Color.parseColor("#00FFFFFF")},
                new float[]{0, 0.1f, 0.9f, 1}, Shader.TileMode.CLAMP);
        gradientPaint.setShader(linearGradient);
    }

}
