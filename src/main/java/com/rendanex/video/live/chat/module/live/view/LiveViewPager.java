/*
 * Turns pages by itself on the main thread. startLoop schedules the runnable, which moves one page
 * forward and posts itself again, so turning goes on until stopLoop runs or the view leaves its
 * window. The page count comes only from setAlbumSize. noScroll blocks touches but not the loop.
 */
package com.rendanex.video.live.chat.module.live.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * An album pager that can turn its pages by itself (startLoop, every 3 s, wrapping round) and can
 * refuse swipes (setNoScroll).
 */
public class LiveViewPager extends ViewPager {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (albumSize > 1) {
                // Example: with albumSize 4, page 3 goes to (3 + 1) % 4 = 0, animating back to the
                // first page.
                setCurrentItem((getCurrentItem() + 1) % albumSize, true);
            }
            // Posts again even with one page or none, so turning starts once setAlbumSize raises
            // the count.
            handler.postDelayed(this, 3000L);
        }
    };
    private boolean noScroll;
    private int albumSize;

    public LiveViewPager(Context context) {
        super(context);
    }

    public LiveViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.noScroll = noScroll;
    }

    public void setAlbumSize(int size) {
        this.albumSize = size;
    }

    public void startLoop() {
        // Removing first keeps at most one pending runnable, so repeated calls never speed up
        // turning.
        stopLoop();
        handler.postDelayed(next, 3000L);
    }

    public void stopLoop() {
        handler.removeCallbacks(next);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here leaves touches to the child views while swipes are refused.
        return !noScroll && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !noScroll && super.onTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The handler is not tied to the view, so without this the runnable would keep posting
        // itself.
        stopLoop();
        super.onDetachedFromWindow();
    }
}
