package com.rendanex.video.live.chat.support.mvvm.bindingadapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

/**
 * Binding adapters that fill an ImageView, from a resource or from a URL through Glide.
 */
public final class ImageViewBindingAdapter {
    private ImageViewBindingAdapter() {}

    public static void setIamge(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    /**
     * Loads url into imageView. Each optional argument left null keeps Glide's default: the
     * placeholder and error drawables, a fixed size, a circle crop and a center crop.
     */
    public static void loadImage(ImageView imageView, String url, Drawable placeholder,
            Drawable error, Integer width, Integer height, Boolean circle, Boolean centerCrop,
            Boolean skipMemoryCache) {
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url);
        if (placeholder != null) {
            request = request.placeholder(placeholder);
        }
        if (error != null) {
            request = request.error(error);
        }
        if (width != null && height != null) {
            request = request.override(width, height);
        }
        if (Boolean.TRUE.equals(circle)) {
            request = request.circleCrop();
        } else if (Boolean.TRUE.equals(centerCrop)) {
            request = request.centerCrop();
        }
        if (skipMemoryCache != null) {
            request = request.skipMemoryCache(skipMemoryCache);
        }
        request.into(imageView);
    }
}
