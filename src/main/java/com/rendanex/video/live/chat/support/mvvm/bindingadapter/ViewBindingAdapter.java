package com.rendanex.video.live.chat.support.mvvm.bindingadapter;

import android.view.View;
import android.view.ViewGroup;

/**
 * Binding adapters that size a view: the value is a layout size in pixels or one of
 * ViewGroup.LayoutParams.MATCH_PARENT (-1) and WRAP_CONTENT (-2).
 */
public final class ViewBindingAdapter {
    private ViewBindingAdapter() {}

    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    public static void setLayoutWidth(View view, int width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.width = width;
        view.setLayoutParams(params);
    }
}
