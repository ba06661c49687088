/*
 * Shows one card at a time by reusing a single inflated view and rebinding it from the adapter at
 * topIndex. A card leaves either when the user drags it past a quarter of the width or through
 * swipeOut. Both paths run leave, which animates the view off screen; when that animation ends,
 * leave advances topIndex, reports onSwipe and calls showTop for the next card. The adapter
 * observer also calls showTop, and release unregisters it and stops any running exit.
 */
package com.rendanex.video.live.chat.module.card.view.newcard;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

import com.rendanex.video.live.chat.R;

import app.adapter.ItemAdapter;

/**
 * The card deck: shows the adapter's card at the top index, lets it be dragged out left
 * (direction 0) or right (direction 1), or swiped out in code, then shows the next one.
 */
public class CardPanelLayout extends FrameLayout {
    public interface CardPanelOwnerRef {
        /** reason 1: swiped out in code; 0: dragged out by the user. */
        void onSwipe(int position, int direction, int reason);

        void onCardShown(int position);
    }

    private ItemAdapter adapter;
    private CardPanelOwnerRef listener;
    private View topView;
    private int topIndex;
    /**
     * Starting at -1 makes the first bind at index 0 count as new; it also keeps onCardShown from
     * firing again when a data change rebinds the same index.
     */
    private int shownIndex = -1;
    private boolean locked;
    /**
     * True while an exit animation runs; it blocks touches and a second leave, so topIndex
     * advances once per card.
     */
    private boolean swiping;
    private float downX;
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // A cleared adapter starts the deck over.
            if (adapter.getCount() == 0) {
                topIndex = 0;
                shownIndex = -1;
            }
            // A non-empty change rebinds the current index in place, so the deck shows changed
            // data without moving.
            showTop();
        }
    };

    public CardPanelLayout(Context context) {
        super(context);
    }

    public CardPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(ItemAdapter adapter) {
        this.adapter = adapter;
        adapter.observable.registerObserver(observer);
        showTop();
    }

    public void setCardSwitchListener(CardPanelOwnerRef listener) {
        this.listener = listener;
    }

    public int getTopDataIndex() {
        return topIndex;
    }

    public View getTopView() {
        return topView;
    }

    /**
     * False with no adapter or once topIndex has passed the last card.
     */
    public boolean hasCard() {
        return adapter != null && topIndex < adapter.getCount();
    }

    public void lockSwipe(boolean lock) {
        locked = lock;
    }

    public void swipeOut(int direction) {
        swipeOut(direction, 300L, new AccelerateInterpolator(), 0L);
    }

    public void swipeOut(int direction, long duration, Interpolator interpolator, long delay) {
        leave(direction, 1, duration, interpolator, delay);
    }

    public void release() {
        if (adapter != null) {
            adapter.observable.unregisterObserver(observer);
        }
        if (topView != null) {
            // Clearing the listener before cancel stops the cancelled exit's end callback from
            // advancing the index or calling the owner.
            topView.animate().setListener(null).cancel();
            swiping = false;
        }
    }

    private void leave(int direction, int reason, long duration, Interpolator interpolator, long delay) {
        // A call with no card, or while an exit runs, does nothing.
        if (topView == null || swiping || !hasCard()) {
            return;
        }
        swiping = true;
        // One and a half widths carries the card fully past the edge even with its 20-degree tilt;
        // direction 1 goes right, any other value goes left.
        float distance = getWidth() * 1.5f * (direction == 1 ? 1 : -1);
        topView.animate().translationX(distance).rotation(direction == 1 ? 20 : -20)
                .setDuration(duration).setStartDelay(delay).setInterpolator(interpolator)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        animation.removeAllListeners();
                        swiping = false;
                        // Each finished exit unlocks swiping, so a lockSwipe(true) made earlier
                        // does not carry over to the next card.
                        locked = false;
                        // The index advances before onSwipe, so getTopDataIndex called there
                        // already names the next card, while position names the one that left.
                        int position = topIndex;
                        topIndex++;
                        if (listener != null) {
                            listener.onSwipe(position, direction, reason);
                        }
                        showTop();
                    }
                }).start();
    }

    /** Binds the card at the top index, telling the owner once per newly shown card. */
    private void showTop() {
        if (!hasCard()) {
            removeAllViews();
            topView = null;
            return;
        }
        // The card view is inflated only once and then rebound for every later card.
        if (topView == null) {
            topView = LayoutInflater.from(getContext()).inflate(R.layout.item_match_card, this, false);
            addView(topView);
        }
        // Any exit or snap-back still running is stopped and the transform reset before the view
        // is rebound.
        topView.animate().cancel();
        topView.setTranslationX(0);
        topView.setRotation(0);
        adapter.bindView(topIndex, topView);
        if (shownIndex != topIndex) {
            shownIndex = topIndex;
            if (listener != null) {
                listener.onCardShown(topIndex);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Down is recorded here because the card's own views may take it and onTouchEvent
            // would then never see it; later dx values measure from this x.
            downX = ev.getX();
        }
        // A horizontal drag takes the touch from the card's own views.
        return !locked && topView != null && ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > getWidth() / 20f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A locked deck or a running exit leaves the touch unhandled.
        if (locked || topView == null || swiping) {
            return false;
        }
        float dx = ev.getX() - downX;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                topView.setTranslationX(dx);
                // The tilt grows with the drag: a full width tilts 20 degrees and a quarter width
                // tilts 5.
                topView.setRotation(dx / getWidth() * 20);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // With width 400, a release at dx = -120 passes 100 and leaves left as a user
                // swipe (reason 0); a release at dx = 80 springs back instead.
                if (Math.abs(dx) > getWidth() / 4f) {
                    leave(dx > 0 ? 1 : 0, 0, 200L, new AccelerateInterpolator(), 0L);
                } else {
                    // setListener(null) drops an earlier exit's listener, so the end of this
                    // snap-back does not advance the deck.
                    topView.animate().translationX(0).rotation(0).setDuration(200L).setListener(null).start();
                }
                return true;
            default:
                return false;
        }
    }
}
