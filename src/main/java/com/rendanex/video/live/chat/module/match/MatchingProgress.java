/*
 * Inflates the matching-progress layout and shows progress by widening its badge and avatar views
 * to a share of this view's width. The background and padding setters act on the inflated frame.
 */
package com.rendanex.video.live.chat.module.match;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.databinding.DataBindingUtil;

import com.rendanex.video.live.chat.R;

import app.databinding.AvatarBinding2;

import com.rendanex.video.live.chat.utility.DimensionUtils;

public class MatchingProgress extends FrameLayout {

    private static final String TAG = "MatchProgress";

    private AvatarBinding2 mBinding;

    public MatchingProgress(Context context) {
        this(context, null);
    }

    public MatchingProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skips this container's own drawing; its children still draw.
        setWillNotDraw(true);
        mBinding = (AvatarBinding2) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.matching_progress, this, true);
    }

    public void changeProgressBg(@DrawableRes int resId) {
        mBinding.frameLayout.setBackgroundResource(resId);
    }

    public void setParentBackground(@ColorInt int color) {
        mBinding.frameLayout.setBackgroundColor(color);
    }

    /**
     * percent must lie in 0 to 1 inclusive. The width is raised to at least the view's height, so
     * on a 600x60 view 0.05 gives 30, raised to 60, and 0.5 gives 300. Before layout, both sizes
     * are 0 and the widths become 0.
     */
    public void setProgress(float percent) {
        if (percent < 0 || percent > 1) {
            throw new IllegalArgumentException("percent should between 0 - 1");
        }
        int width = getWidth();
        int height = getHeight();
        int min = (int) (width * percent);
        if (min < height) {
            min = height;
        }
        ViewGroup.LayoutParams layoutParams = mBinding.badgeView.getLayoutParams();
        layoutParams.width = min;
        mBinding.badgeView.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams imageParams = mBinding.avatarImage.getLayoutParams();
        imageParams.width = min;
        mBinding.avatarImage.setLayoutParams(imageParams);
    }

    public void showInnerPadding() {
        // 2 dp converted to pixels and applied on all four sides.
        int padding = DimensionUtils.dpToPx(2);
        mBinding.frameLayout.setPadding(padding, padding, padding, padding);
    }
}
