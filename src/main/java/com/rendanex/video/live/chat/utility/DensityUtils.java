package com.rendanex.video.live.chat.utility;

import android.content.res.Resources;

/** dp to pixel conversion by the system display density. */
public final class DensityUtils {
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    private DensityUtils() {
    }

    public static int dpToPx(float dp) {
        return (int) (dp * density + 0.5f);
    }

    public static int dp2px(float dp) {
        return dpToPx(dp);
    }
}
