/*
 * Draws one dot per adapter page of the attached pager, centred across the width, and redraws
 * whenever a page is selected, so the current page's dot is opaque white and the rest are
 * translucent.
 */
package com.rendanex.video.live.chat.module.card.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A row of dots under an album pager, the current page's dot drawn solid. */
public class CardViewPagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager pager;

    public CardViewPagerIndicator(Context context) {
        super(context);
    }

    public CardViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn until a pager with an adapter is attached.
        if (pager == null || pager.getAdapter() == null) {
            return;
        }
        int count = pager.getAdapter().getCount();
        // Dot size follows the view's height: the radius is half the height and centres lie three
        // radii apart, leaving one radius of space between dots.
        float radius = getHeight() / 2f;
        float gap = radius * 3;
        // With width 100, height 10 and 3 pages, the gap is 15 and start is (100 - 30) / 2 = 35,
        // giving centres at 35, 50 and 65.
        float start = (getWidth() - gap * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == pager.getCurrentItem() ? Color.WHITE : 0x66FFFFFF);
            canvas.drawCircle(start + gap * i, radius, radius, paint);
        }
    }
}
