/*
 * Draws a horizontal slider made of ticks joined along their bottoms, one bold label under each
 * tick, and a round knob with a radial gradient that sits on the selected tick. onSizeChanged
 * splits the width into one cell per label and stores the start coordinates; the path, knob
 * position, label placement and hit tests all read these values. A press records whether it hit
 * the knob. Horizontal movement past the touch slop drags the knob between the first and last
 * tick. On release a drag snaps to the nearest tick and a plain tap jumps to the tapped cell, both
 * through a 200 ms animation that tells the listener when the index changes.
 */
package com.rendanex.video.live.chat.ui.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.core.graphics.ColorUtils;
import com.rendanex.video.live.chat.R;

public class BeautyView extends View {
    private Paint graduatedPaint;
    private Path graduatedPath;
    private Paint circlePaint;
    private DecelerateInterpolator decelerateInterpolator;
    private Paint textPaint;

    private CharSequence[] graduatedDes;

    /**
     * startX and startY hold the last touch point that drag deltas are measured from;
     * graduatedStartX and graduatedStartY are the top of the first tick, set in onSizeChanged.
     */
    private int startX, startY, graduatedStartX = 0, graduatedStartY = 0;

    private ValueAnimator scrollAnimator;
    /**
     * isMove becomes true once horizontal travel reaches touchSlop, and isCircleTouch records
     * whether the down event hit the knob; ACTION_UP clears both.
     */
    private boolean isMove = false;
    private boolean isCircleTouch = false;
    private int touchSlop;

    /**
     * x,y point is circle's pos.
     */
    private float circleX, circleY, textHeight;
    private int singleGraduatedWidth, width, height;

    /**
     * Selected tick, from 0 to graduatedDes.length - 1; it places the knob and chooses which label
     * gets textSelectedColor.
     */
    private int selectedGraduatedIndex;

    private int circleRadius, textSize;
    private int circleSelectedColor;
    private int circleGradientColor;
    private int graduatedColor;
    private int textUnselectedColor, textSelectedColor;
    private int graduatedStrokeWidth;
    private int graduatedHeight;
    /**
     * circle gradient space.
     */
    private int gradientSpace; //gradient space.

    private GraduatedChangedListener graduatedChangedListener;

    public BeautyView(Context context) {
        super(context);
        init(null, 0);
    }

    public BeautyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
    }

    public BeautyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    private int alphaColor(int color, int alpha) {
        return ColorUtils.setAlphaComponent(color, alpha);
    }

    private void drawCircle(Canvas canvas) {
        canvas.save();
        circlePaint.setColor(circleSelectedColor);
        // A new gradient is built on each draw because its centre has to follow circleX as the
        // knob moves.
        circlePaint.setShader(new RadialGradient(circleX, circleY, circleRadius,
                new int[]{circleSelectedColor, circleGradientColor},
                new float[]{0f, 1f}, Shader.TileMode.CLAMP));
        canvas.drawCircle(circleX, circleY, circleRadius, circlePaint);
        // The shader is cleared so the outer circle is a flat colour instead of reusing the
        // gradient.
        circlePaint.setShader(null);
        // Alpha 127 of 255 makes this larger circle, gradientSpace px wider, roughly half
        // transparent over the gradient disc.
        circlePaint.setColor(alphaColor(circleGradientColor, 127));
        canvas.drawCircle(circleX, circleY, circleRadius + gradientSpace, circlePaint);
        canvas.restore();
    }

    private void drawGraduate(Canvas canvas) {
        canvas.save();
        canvas.drawPath(graduatedPath, graduatedPaint);
        canvas.restore();
    }

    private void drawText(Canvas canvas) {
        canvas.save();
        for (int i = 0; i < graduatedDes.length; i++) {
            float measureWidth = measureTextWidth(graduatedDes[i], textPaint);
            textPaint.setColor(i == selectedGraduatedIndex ? textSelectedColor : textUnselectedColor);
            // Each label is centred on its tick by subtracting half its measured width, and its
            // baseline sits textHeight plus circleRadius below the tick bottom, so it clears the
            // knob.
            canvas.drawText(graduatedDes[i].toString(),
                    i * singleGraduatedWidth + graduatedStartX - measureWidth / 2f,
                    graduatedStartY + graduatedHeight + textHeight + circleRadius, textPaint);
        }
        canvas.restore();
    }

    /**
     * y is ignored. Cell i covers x from i*w to (i+1)*w and is centred on tick i, so this returns
     * the nearest tick; with w = 120 a knob at x = 250 gives 250 / 120 = 2, tick 2 at x = 300.
     */
    private int getIndex(int x, int y) {
        // touches right of the last graduation still select the last one
        return Math.min(x / singleGraduatedWidth, graduatedDes.length - 1);
    }

    private void init(AttributeSet attrs, int defStyle) {
        // Load attributes
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.BeautyView);
        try {
            // Integer indices are positions in R.styleable.BeautyView, and the second argument is
            // the fallback used when an attribute is absent.
            circleRadius = a.getDimensionPixelOffset(1, 30);
            textSize = a.getDimensionPixelOffset(11, 30);
            circleSelectedColor = a.getColor(2, Color.GRAY);
            circleGradientColor = a.getColor(4, Color.WHITE);
            graduatedColor = a.getColor(5, Color.BLACK);
            textUnselectedColor = a.getColor(12, Color.BLACK);
            textSelectedColor = a.getColor(10, Color.BLACK);
            graduatedStrokeWidth = a.getDimensionPixelOffset(7, 4);
            graduatedHeight = a.getDimensionPixelOffset(6, 20);
            gradientSpace = a.getDimensionPixelOffset(3, 4);
            graduatedDes = a.getTextArray(8);
            // A missing text array becomes an empty one so the drawing and path loops never
            // dereference null.
            if (graduatedDes == null) {
                graduatedDes = new CharSequence[0];
            }
        } finally {
            a.recycle();
        }

        touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        graduatedPaint = new Paint();
        graduatedPaint.setAntiAlias(true);
        graduatedPaint.setColor(graduatedColor);
        graduatedPaint.setStrokeWidth(graduatedStrokeWidth);
        graduatedPaint.setStyle(Paint.Style.STROKE);

        circlePaint = new Paint();
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(circleSelectedColor);
        circlePaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(textUnselectedColor);
        textPaint.setTextSize(textSize);
        textPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        // Text height is measured once here, so it matches textSize as loaded above.
        textHeight = measureTextHeight(textPaint);

        graduatedPath = new Path();

        selectedGraduatedIndex = 0;
        decelerateInterpolator = new DecelerateInterpolator();
    }

    private boolean isCircleTouch(int x, int y) {
        // The hit box is a square extending twice the radius on each side, so a 30 px knob accepts
        // touches within a 120 px square.
        return Math.abs(x - circleX) <= circleRadius * 2 && Math.abs(y - circleY) <= circleRadius * 2;
    }

    private void lineTo(Path path, int startX, int startY) {
        // Adds one step: down by graduatedHeight, right by one cell, then back up, which draws the
        // next tick and the bottom line that joins it.
        path.lineTo(startX, startY + graduatedHeight);
        path.lineTo(startX + singleGraduatedWidth, startY + graduatedHeight);
        path.lineTo(startX + singleGraduatedWidth, startY);
    }

    private float measureTextHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The height runs from top to descent, rounded up, plus 2 px of padding.
        return (float) (Math.ceil(fm.descent - fm.top) + 2);
    }

    private float measureTextWidth(CharSequence str, Paint paint) {
        return paint.measureText(str.toString());
    }

    private void scrollCircleToIndex(int index) {
        // The running animation is cancelled first so two animators never write circleX at the
        // same time.
        if (scrollAnimator != null && scrollAnimator.isRunning()) {
            scrollAnimator.cancel();
        }
        // The animation runs from wherever the knob is now to the target tick's x, and circleY
        // stays fixed.
        scrollAnimator = ValueAnimator.ofFloat(circleX, graduatedStartX + index * singleGraduatedWidth);
        scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                BeautyView.this.updateCircleLocation((float) animation.getAnimatedValue(), circleY);
            }
        });
        scrollAnimator.setInterpolator(decelerateInterpolator);
        scrollAnimator.setDuration(200);
        scrollAnimator.start();
        // The listener fires right away, before the animation ends, and only when the index
        // changes; the field is updated afterwards so this check still sees the old value.
        if (graduatedChangedListener != null && this.selectedGraduatedIndex != index) {
            graduatedChangedListener.onGraduatedSelected(index);
        }
        this.selectedGraduatedIndex = index;
    }

    public interface GraduatedChangedListener {
        void onGraduatedSelected(int index);
    }

    private void updateCircleLocation(float x, float y) {
        // Each animation frame calls this, and postInvalidate lets it redraw from any thread.
        circleX = x;
        circleY = y;
        postInvalidate();
    }

    private void updateCircleLocation() {
        // Puts the knob centre on the bottom of the selected tick, the same y the path's bottom
        // line uses.
        circleX = graduatedStartX + selectedGraduatedIndex * singleGraduatedWidth;
        circleY = graduatedStartY + graduatedHeight;
        postInvalidate();
    }

    /**
     * @param dx distance x
     * @param dy distance y
     */
    private void updateCircleSize(int dx, int dy) {
        // Moves the knob by the drag delta and clamps x to the range from the first tick to the
        // last; y is not clamped, and the only caller passes 0.
        circleX += dx;
        circleY += dy;
        if (circleX < graduatedStartX) {
            circleX = graduatedStartX;
        } else if (circleX > graduatedStartX + (graduatedDes.length - 1) * singleGraduatedWidth) {
            circleX = graduatedStartX + (graduatedDes.length - 1) * singleGraduatedWidth;
        }
        postInvalidate();
    }

    private void updateGraduatedPath() {
        // With n labels the loop adds n - 1 steps, which gives n ticks. For example, 5 labels in
        // 120 px cells span x = 60 to 540.
        graduatedPath.reset();
        graduatedPath.moveTo(graduatedStartX, graduatedStartY);
        for (int i = 0; i < graduatedDes.length - 1; i++) {
            lineTo(graduatedPath, graduatedStartX + i * singleGraduatedWidth, graduatedStartY);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawGraduate(canvas);
        drawCircle(canvas);
        drawText(canvas);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        width = getWidth();
        height = getHeight();
        // An empty graduatedDes counts as one entry here, since the width is divided by its length. For
        // example, 600 px and 5 entries give 120 px cells, with the first tick at x=60.
        singleGraduatedWidth = width / Math.max(1, graduatedDes.length);
        graduatedStartX = singleGraduatedWidth / 2; //开始绘制刻度的x坐标.
        // circleRadius * 3 / 2 is integer arithmetic. For example, height 200, radius 30 and
        // textHeight 40 give (200 - 45 - 40) / 2 = 57.
        graduatedStartY = (int) (height - circleRadius * 3 / 2 - textHeight) / 2; //开始绘制刻度的y坐标.
        // These two calls must follow the assignments above, because both read the new cell width
        // and start coordinates.
        updateCircleLocation();
        updateGraduatedPath();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                isMove = false;
                isCircleTouch = isCircleTouch(startX, startY);
                break;
            case MotionEvent.ACTION_MOVE:
                int curDiatanceX = (int) (event.getX() - startX);
                int curDiatanceY = (int) (event.getY() - startY);
                // Until horizontal travel reaches the slop nothing moves. The event that crosses
                // it has its delta set to 0 so the knob does not jump by the slop distance.
                if (!isMove) {
                    if (Math.abs(curDiatanceX) >= touchSlop) {
                        isMove = true;
                        curDiatanceX = 0;
                    }
                }
                if (isMove) {
                    if (isCircleTouch && curDiatanceX != 0)
                        updateCircleSize(curDiatanceX, 0);
                    // The reference point resets on every move after the slop, so later deltas are
                    // step by step rather than totals from the press.
                    startX = (int) event.getX();
                    startY = (int) event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A drag that started on the knob snaps to the cell under the knob centre, and a
                // tap with no drag away from the knob selects the tapped cell. A drag started
                // elsewhere, or a tap on the knob, leaves the selection as it is.
                if (isMove || isCircleTouch) {
                    if (isMove && isCircleTouch) {
                        scrollCircleToIndex(getIndex((int) circleX, (int) circleY));
                    }
                } else {
                    scrollCircleToIndex(getIndex((int) event.getX(), (int) event.getY()));
                }
                isMove = false;
                isCircleTouch = false;
                break;
        }
        // Every event is consumed so that the move and up events of the same gesture reach this
        // view.
        return true;
    }

    public void setGraduatedChangedListener(GraduatedChangedListener graduatedChangedListener) {
        this.graduatedChangedListener = graduatedChangedListener;
    }

    public void setSelectedGraduatedIndex(int selectedGraduatedIndex) {
        // Only the field is stored: the knob moves to it at the next onSizeChanged, and the
        // listener is not called.
        this.selectedGraduatedIndex = selectedGraduatedIndex;
    }
}
