/*
 * Shifts the sex filter view sideways by its measured width plus 16 dp. The shift is negative for
 * left-to-right layouts and positive for right-to-left.
 */
package com.rendanex.video.live.chat.module.match;

import com.rendanex.video.live.chat.utility.DimensionUtils;

public final class MatchSlideRunnable implements Runnable {
    public final MatchFragment fragment;

    public MatchSlideRunnable(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        // A view that has not been measured has width 0, which leaves only the 16 dp offset. For
        // example, a 300 px view at density 3 gives 300 + 48 = 348 px.
        int translation = DimensionUtils.dpToPx(16) + fragment.binding.sexFilterView.getMeasuredWidth();
        if (!DimensionUtils.isRtl()) {
            fragment.binding.sexFilterView.setTranslationX(-translation);
        } else {
            fragment.binding.sexFilterView.setTranslationX(translation);
        }
    }
}
