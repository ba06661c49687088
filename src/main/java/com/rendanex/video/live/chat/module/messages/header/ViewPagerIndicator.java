/*
 * Draws a page indicator as a rounded track spanning the whole view, with a highlighted rounded
 * segment one page wide that slides across it as a ViewPager or ViewPager2 scrolls. Either pager
 * is attached through a setViewPager overload, which records the page count and registers a
 * listener that forwards every scroll event to move. move turns the page position and fractional
 * offset into offsetX and invalidates, and onDraw turns offsetX into the segment's left and right
 * edges. Sizes come from onSizeChanged, and in right-to-left layouts the segment starts at the
 * right end and moves left.
 */
package com.rendanex.video.live.chat.module.messages.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.rendanex.video.live.chat.utility.UIHelper;

import com.rendanex.video.live.chat.R;

public class ViewPagerIndicator extends View {

    /**
     * rectF is the full track and currentRectF the selected segment, both in coordinates centred
     * on the view.
     */
    private Paint paint;
    private RectF rectF, currentRectF;
    /**
     * indicatorWidth is one page's share of the view width; offsetX is how far the segment has
     * travelled; radius is the corner radius for both shapes.
     */
    private float indicatorWidth, offsetX, radius;
    private int pageCount = 0;
    private int defaultColor, selectedColor;
    private int mPosition;
    /**
     * Read once in the constructor, so a later layout-direction change is not picked up by this
     * instance.
     */
    private final boolean isRTL;

    public ViewPagerIndicator(Context context) {
        this(context, null);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rectF = new RectF();
        currentRectF = new RectF();
        setStyleable(context, attrs);
        isRTL = UIHelper.isRTL(context);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(this.selectedColor);
        paint.setAntiAlias(true);
    }

    private void setStyleable(Context context, AttributeSet attrs) {
        // Index 1 is the selected color and index 0 the track color; each falls back to its
        // literal default when the attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
        this.selectedColor = typedArray.getColor(1, Color.WHITE);
        this.defaultColor = typedArray.getColor(0, 0xFFCDCDCD);
        typedArray.recycle();
        invalidate();
    }

    /**
     * Width and height are read from the laid-out view, so if this runs before layout they are 0,
     * and onSizeChanged recomputes everything once a size is known.
     */
    private void initCurrentRectF() {
        if (this.pageCount > 0) {
            // Example: a 300 px wide view with 3 pages gives indicatorWidth 100.
            indicatorWidth = (1.0f * getWidth()) / (1.0f * pageCount);
            if (isRTL) {
                // onDraw overwrites left and right every frame, so only indicatorWidth, offsetX,
                // top and bottom carried from here affect drawing.
                currentRectF.left = (1.0f * getWidth()) / 2.0f - indicatorWidth;
                currentRectF.right = (1.0f * getWidth()) / 2.0f;
                // Right-to-left travel is measured back from the right edge: with width 300, page
                // width 100 and mPosition 1, offsetX is 200.
                offsetX = getWidth() - indicatorWidth * (1.0f * mPosition);
            } else {
                currentRectF.left = -(1.0f * getWidth()) / 2.0f;
                currentRectF.right = currentRectF.left + indicatorWidth;
                offsetX = indicatorWidth * (1.0f * mPosition);
            }
            currentRectF.top = -(1.0f * getHeight()) / 2.0f;
            currentRectF.bottom = (1.0f * getHeight()) / 2.0f;
        }
    }

    private final ViewPager2.OnPageChangeCallback callback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public final void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
            move(position, positionOffset);
        }
        @Override
        public final void onPageScrollStateChanged(final int state) { }
        @Override
        public final void onPageSelected(final int position) { }
    };

    /**
     * Removes the ViewPager2 callback so the pager no longer drives this view.
     */
    public void unSetViewPager(ViewPager2 viewPager) {
        viewPager.unregisterOnPageChangeCallback(callback);
    }

    public ViewPagerIndicator setViewPager(ViewPager2 viewPager) {
        // The pager's adapter must already be set, because its item count becomes the page count.
        return setViewPager(viewPager, viewPager.getAdapter().getItemCount());
    }

    public ViewPagerIndicator setViewPager(ViewPager2 viewPager, int pageCount) {
        // Unregistering first keeps a repeated call from registering the same callback twice.
        unSetViewPager(viewPager);
        this.pageCount = pageCount;
        initCurrentRectF();
        viewPager.registerOnPageChangeCallback(callback);
        return this;
    }

    public ViewPagerIndicator setViewPager(ViewPager viewPager) {
        // The adapter must be set before this call.
        return setViewPager(viewPager, viewPager.getAdapter().getCount());
    }

    /**
     * Each call adds a new listener to the pager.
     */
    public ViewPagerIndicator setViewPager(ViewPager viewPager, int pageCount) {
        this.pageCount = pageCount;
        initCurrentRectF();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int state) { }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                move(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) { }
        });
        return this;
    }

    /**
     * Only stores the colors; they show on the next redraw.
     */
    public void setIndicatorColor(@ColorInt int defaultColor, @ColorInt int selectedColor) {
        this.defaultColor = defaultColor;
        this.selectedColor = selectedColor;
    }

    /**
     * position is the page at the left of the scroll and positionOffset the fraction (0 to 1)
     * moved toward the next page.
     */
    public void move(int position, float positionOffset) {
        mPosition = position;
        if (isRTL) {
            // Example: width 300, page width 100, position 1 and offset 0.5 give offsetX 300 - 150
            // = 150.
            offsetX = getWidth() - ((1.0f * position) + positionOffset) * indicatorWidth;
        } else {
            offsetX = ((1.0f * position) + positionOffset) * indicatorWidth;
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn until a page count has been set.
        if (this.pageCount <= 0)
            return;
        // draw relative to the view's center
        canvas.translate((1.0f * getWidth()) / 2.0f, (1.0f * getHeight()) / 2.0f);
        // The full-width track is drawn first so the selected segment paints over it.
        paint.setColor(this.defaultColor);
        canvas.drawRoundRect(rectF, radius, radius, paint);

        paint.setColor(this.selectedColor);
        paint.setStrokeWidth(this.radius);
        final float left;
        final float right;
        if (isRTL) {
            // Right-to-left example: width 300, 3 pages, position 0 gives offsetX 300, so left is
            // -100 - 150 + 300 = 50 and right is -100 - 50 + 300 = 150, the rightmost third.
            left = -0.5f * (pageCount - 1) * indicatorWidth - (3.0f * indicatorWidth / 2.0f) + offsetX;
            right = -0.5f * (pageCount - 1) * indicatorWidth - (indicatorWidth / 2f) + offsetX;
        } else {
            // Left-to-right example: width 300, 3 pages, position 0 gives left -150 and right -50,
            // the leftmost third; at position 1 with offset 0.5, offsetX 150 gives 0 to 100.
            left = -0.5f * (pageCount - 1) * indicatorWidth - (indicatorWidth / 2f) + offsetX;
            right = -0.5f * (pageCount - 1) * indicatorWidth + (indicatorWidth / 2f) + offsetX;
        }
        currentRectF.left = left;
        currentRectF.right = right;
        canvas.drawRoundRect(currentRectF, radius, radius, paint);

    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The track spans the whole view, centred on the origin that onDraw translates to.
        rectF.left = -(1.0f * w) / 2.0f;
        rectF.top = -(1.0f * h) / 2.0f;
        rectF.right = (1.0f * w) / 2.0f;
        rectF.bottom = (1.0f * h) / 2.0f;
        // The corner radius equals the view height, giving both shapes fully rounded ends.
        radius = h;
        initCurrentRectF();
    }
}
