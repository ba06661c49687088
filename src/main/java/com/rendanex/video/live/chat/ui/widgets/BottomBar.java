/*
 * Builds a horizontal tab bar with one inflated item per entry of the TabRangeSource tab-range
 * map. Each entry pairs an unselected and a selected icon. init adds the items, remembers where
 * the "card" and "match" keys sit, binds clicks to checkAt and selects tab 0. checkAt sets the bar
 * background, swaps icons through each child's data binding and reports the index and key. Badge
 * visibility is set per position, and two 300 ms animations slide the bar down or back, each
 * cancelling the other through prevAnim.
 */
package com.rendanex.video.live.chat.ui.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.rendanex.video.live.chat.R;
import com.rendanex.video.live.chat.utility.DimensionUtils;

import java.util.Map;

import app.databinding.BadgeItemLayout;
import discover.tabs.TabRangeSource;
import kotlin.Pair;

public class BottomBar extends LinearLayout {

    private int lineHeight;
    private Paint linePaint;
    /**
     * cardIndex and matchIndex stay -1 unless init finds those keys. currentIndex starts at -1, so
     * the first checkAt always goes through.
     */
    private int cardIndex = -1;
    private int currentIndex = -1;
    private int matchIndex = -1;

    /**
     * Holds the last hide or restore animation so a new one can cancel it.
     */
    protected Animator prevAnim;

    private OnCheckedListener onCheckedListener;
    private TabRangeSource config;

    public interface OnCheckedListener {
        void onTabChecked(int index, String key);
    }

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    private void setBarBackgroundColor(boolean isCard){
        // The bar is transparent on the card and match tabs and uses a solid colour on every other
        // tab.
        if (isCard){
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.transparent));
        }else{
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_ff4d1f6d));
        }
    }

    public void checkAt(final int index) {
        // Calls made before init are ignored.
        if (config == null) {
            return;
        }
        // The background is set on every call, even when the index is already selected.
        if (index == cardIndex || index == matchIndex){
            setBarBackgroundColor(true);
        }else{
            setBarBackgroundColor(false);
        }
        if (index != currentIndex) {
            currentIndex = index;
            int i = 0;
            String key = "";
            // Child i is paired with the i-th map entry, so getTabRanges must iterate in the same
            // order as it did in init. If index has no entry, key stays empty.
            for (Map.Entry<String, Pair<Integer, Integer>> entry : config.getTabRanges().entrySet()) {
                Pair<Integer, Integer> pair = entry.getValue();
                BadgeItemLayout badgeItem = (BadgeItemLayout) DataBindingUtil.bind(getChildAt(i));
                String keyQ = entry.getKey();
                if (currentIndex == i) {
                    key = keyQ;
                }
                if (badgeItem != null) {
                    int iconId;
                    if (currentIndex == i) {
                        // The selected tab shows the second icon of its pair and all others show
                        // the first.
                        iconId = pair.getSecond();
                    } else {
                        iconId = pair.getFirst();
                    }
                    badgeItem.icon.setImageResource(iconId);
                }
                i++;
            }
            if (onCheckedListener != null) {
                onCheckedListener.onTabChecked(index, key);
            }
        }
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void init(TabRangeSource config, OnCheckedListener onCheckedListener) {
        this.config = config;
        this.onCheckedListener = onCheckedListener;
        int i = 0;
        // Children are added in map order, and the loop records the positions of the card and
        // match keys that checkAt compares against.
        for (Map.Entry<String, Pair<Integer, Integer>> entry : config.getTabRanges().entrySet()) {
            View v = LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_bar, BottomBar.this, false);
            // The index is copied into a final local so each click lambda keeps its own position.
            final int index = i;
            String key = entry.getKey();
            if ("card".equals(key)){
                cardIndex = i;
            }else if ("match".equals(key)){
                matchIndex = i;
            }
            v.setOnClickListener((view) -> {
                checkAt(index);
            });
            this.addView(v);
            i++;
        }
        // The listener is already set, so selecting tab 0 here notifies it.
        checkAt(0);

        lineHeight = getResources().getDimensionPixelSize(R.dimen.dp_1);
        linePaint = new Paint();
        linePaint.setColor(Color.parseColor("#0A000000"));
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(lineHeight*2);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    public void setBadgeShow(int position, int count) {
        View parent = this.getChildAt(position);
        // A position without a child or a binding is skipped without error.
        if (parent == null) {
            return;
        }
        BadgeItemLayout badgeBinding = (BadgeItemLayout) DataBindingUtil.bind(parent);
        if (badgeBinding == null) {
            return;
        }
        // The badge shows for counts above zero and is gone for zero or negative counts.
        int visibility = count > 0 ? View.VISIBLE : View.GONE;
        badgeBinding.badge.setVisibility(visibility);
    }

    public void startActionHideAnimation() {
        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }
        int height = getMeasuredHeight();
        // The slide starts from the current translation, so cancelling a restore partway continues
        // smoothly from there; the end value is the measured height passed through
        // DimensionUtils.scale.
        ObjectAnimator hideAnim = ObjectAnimator.ofFloat(this, TRANSLATION_Y, getTranslationY(), DimensionUtils.scale(height));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(hideAnim);
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
        prevAnim = animatorSet;
    }

    public void startActionRestoreHideAnimation() {
        if (prevAnim != null && prevAnim.isRunning()) {
            prevAnim.cancel();
        }
        // This returns the bar to translation 0 from wherever the last animation left it.
        ObjectAnimator hideAnim = ObjectAnimator.ofFloat(this, TRANSLATION_Y, getTranslationY(), 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(hideAnim);
        animatorSet.setDuration(300);
        animatorSet.setInterpolator(new DecelerateInterpolator());
        animatorSet.start();
        prevAnim = animatorSet;
    }
}
