/*
 * Draws a ring that shrinks from a full circle to nothing over a set time, redrawing itself every
 * frame until the time is up. start stores the duration and stop listener and clears the start
 * time. The next draw stamps the clock, and each draw sweeps an arc of 360 minus the elapsed share
 * of 360 degrees. When time runs out, both fields reset. If a listener was given, the cancel
 * button of the RemainTimeView it targets is clicked.
 */
package com.rendanex.video.live.chat.module.match;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.rendanex.video.live.chat.R;


import app.init.CallbackAdapter;

public class CountDownRing extends View {
    Paint paint;
    long startTime;
    long countDownTime;
    int strokeWidth;
    boolean clockwise;
    StopListener stopListener;

    public CountDownRing(Context context) {
        this(context, null);
    }

    public CountDownRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountDownRing(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CountDownRing, 0, 0);
        // The stroke width defaults to dp_2.
        strokeWidth = a.getLayoutDimension(R.styleable.CountDownRing_ringWidth, getResources().getDimensionPixelSize(R.dimen.dp_2));
        int color = a.getColor(R.styleable.CountDownRing_ringColor, getResources().getColor(R.color.white_alpha_60));
        clockwise = a.getBoolean(R.styleable.CountDownRing_clockwise, false);
        a.recycle();
        // Rotating by -90 moves angle 0 from the right to the top, so the arc starts at twelve
        // o'clock.
        setRotation(-90);
        paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // A zero duration means idle: nothing is drawn, which also keeps the division below from
        // dividing by zero.
        if (countDownTime <= 0) {
            return;
        }

        if(startTime == 0) {
            startTime = System.currentTimeMillis();
        }

        int width = getWidth();
        int height = getHeight();
        long diff = System.currentTimeMillis() - startTime;
        // Example: with a 10000 ms countdown, 2500 ms in gives 2500*360/10000 = 90, leaving a
        // 270-degree arc. Counterclockwise keeps the start at 0 and pulls the end back; clockwise
        // moves the start to 90.
        int angle = (int) (diff * 360 / countDownTime);
        // Insetting the oval by half the stroke keeps the whole stroke inside the view.
        canvas.drawArc(new RectF(strokeWidth /2, strokeWidth /2,width - strokeWidth /2,height - strokeWidth /2), clockwise ? angle : 0,360 - angle,false, paint);
        if(diff < countDownTime) {
            // Requests the next frame, so the animation continues only while the view keeps being
            // drawn.
            invalidate();
        } else {
            countDownTime = 0;
            startTime = 0;
            // The listener must be a CallbackAdapter whose target is a RemainTimeView, or these
            // casts throw ClassCastException.
            if (stopListener != null) {
                ((RemainTimeView) ((CallbackAdapter) stopListener).target).binding3.cancelView.performClick();
            }
        }
    }

    /**
     * Clearing startTime restarts timing even if a countdown is already running. postInvalidate
     * allows this to be called off the UI thread.
     */
    public void start(long timeMillis, StopListener listener) {
        countDownTime = timeMillis;
        stopListener = listener;
        startTime = 0;
        postInvalidate();
    }

    public interface StopListener{
    }



}
