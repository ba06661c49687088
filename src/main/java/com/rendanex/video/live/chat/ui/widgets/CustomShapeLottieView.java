package com.rendanex.video.live.chat.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The Lottie view of the story and match cards' layouts; its visibility changes fade
 * (changeVisibility), as the cards' other Lottie views do.
 */
public class CustomShapeLottieView extends AppearLottieAnimationView {
    public CustomShapeLottieView(Context context) {
        super(context);
    }

    public CustomShapeLottieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomShapeLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
