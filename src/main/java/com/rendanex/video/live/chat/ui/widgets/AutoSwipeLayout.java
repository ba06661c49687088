package com.rendanex.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A stack of cards: new cards go underneath, the top card is the one drawn last. */
public class AutoSwipeLayout extends FrameLayout {

    public AutoSwipeLayout(Context context) {
        super(context);
    }

    public AutoSwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Puts v at the bottom of the stack. */
    public void enqueue(View v) {
        addView(v, 0);
    }

    /** Takes the top card off. */
    public void dequeue() {
        View top = getTopView();
        if (top != null) {
            removeView(top);
        }
    }

    public View getTopView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }
}
