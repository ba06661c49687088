/*
 * Static helpers that send every image request through Glide. All ImageView loads end in
 * loadWithOptions, which ignores a null view and applies one RequestOptions. The named variants
 * differ only in the options they build: a placeholder that doubles as the error image, rounded
 * corners, or a blur. Bitmap loads go through Glide.with(context).asBitmap() into a BitmapTarget,
 * with the Blur transformation added when a radius is given.
 */
package image;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.security.MessageDigest;

/** Loads images by URL or path into views and bitmap targets, through Glide. */
public final class ImageLoader {
    private ImageLoader() {
    }

    /** The prop tiles' image options, made once by the first tile adapter. */
    public static RequestOptions propOptions;

    /** Glide sets itself up on first use. */
    public static void init() {
    }

    /**
     * Each call builds a fresh RequestOptions, so a caller chaining placeholder() or error() onto
     * it never changes the options another load uses.
     */
    public static RequestOptions requestOptions() {
        return new RequestOptions();
    }

    public static RequestOptions options() {
        return requestOptions();
    }

    public static RequestOptions defaultOptions() {
        return requestOptions();
    }

    public static void loadWithOptions(ImageView view, RequestOptions options, String url) {
        // A null view is skipped silently. Glide.with(view) binds the request to the lifecycle of
        // the view's host.
        if (view != null) {
            Glide.with(view).load(url).apply(options).into(view);
        }
    }

    public static void load(ImageView view, String url) {
        loadWithOptions(view, requestOptions(), url);
    }

    public static void load(ImageView view, String url, int placeholder) {
        // One resource serves as both placeholder and error image, so a failed load leaves the
        // placeholder showing.
        loadWithOptions(view, requestOptions().placeholder(placeholder).error(placeholder), url);
    }

    public static void loadImage(ImageView view, String url) { load(view, url); }
    public static void loadImage(ImageView view, String url, int placeholder) { load(view, url, placeholder); }
    public static void loadAvatar(ImageView view, String url) { load(view, url); }
    public static void display(ImageView view, String url) { load(view, url); }
    public static void loadUrl(ImageView view, String url) { load(view, url); }
    public static void loadCoverImage(ImageView view, String url) { load(view, url); }

    /** Corners rounded by radiusDp; the margin is left to the view's own padding. */
    public static void loadRoundedImage(ImageView view, String url, int radiusDp, int marginDp) {
        if (view == null) {
            return;
        }
        // The radius is turned from dp to pixels and held to at least 1: 8 dp at density 2.75
        // gives round(22.0) = 22 px, while 0 dp gives 1. The null check above comes first because
        // the view's resources are read here.
        loadWithOptions(view, RequestOptions.bitmapTransform(new RoundedCorners(Math.max(1, Math.round(radiusDp * view.getResources().getDisplayMetrics().density)))), url);
    }

    public static void loadRounded(ImageView view, String url, int radiusDp, int marginDp) {
        loadRoundedImage(view, url, radiusDp, marginDp);
    }

    public static void loadBlur(ImageView view, String url, int placeholder) {
        // The fixed radius of 80 makes Blur shrink the bitmap by a factor of 8.
        loadWithOptions(view, RequestOptions.bitmapTransform(new Blur(80)).placeholder(placeholder).error(placeholder), url);
    }

    public static void loadBitmap(Context context, String url, BitmapTarget<Bitmap> target) {
        Glide.with(context).asBitmap().load(url).into(target);
    }

    /** The bitmap comes blurred by radius (the larger, the softer). */
    public static void loadBitmap(Context context, String url, int radius, BitmapTarget<Bitmap> target) {
        Glide.with(context).asBitmap().load(url).apply(RequestOptions.bitmapTransform(new Blur(radius))).into(target);
    }

    public static void loadBlurImage(Context context, String url, int radius, BitmapTarget<Bitmap> target) {
        loadBitmap(context, url, radius, target);
    }

    public static void loadBlurred(Context context, String url, int radius, BitmapTarget<Bitmap> target) {
        loadBitmap(context, url, radius, target);
    }

    public static void preload(Context context, String url, BitmapTarget<Bitmap> target) {
        loadBitmap(context, url, target);
    }

    /** Blurs by scaling down by radius / 10 and back up with filtering. */
    public static final class Blur extends BitmapTransformation {
        private final int radius;

        public Blur(int radius) {
            this.radius = radius;
        }

        @Override
        protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
            // The factor is radius / 10 in integer division, at least 1. Radius 80 gives 8, so an
            // 800 x 600 bitmap goes down to 100 x 75 and back up. Any radius under 20 gives 1 and
            // keeps the size.
            int factor = Math.max(1, radius / 10);
            // Each side is held to at least 1 pixel, so a side smaller than the factor still
            // yields a valid bitmap.
            Bitmap small = Bitmap.createScaledBitmap(toTransform, Math.max(1, toTransform.getWidth() / factor),
                    Math.max(1, toTransform.getHeight() / factor), true);
            // Scaling back to the source size rather than outWidth by outHeight keeps the original
            // dimensions, and filtering smooths the enlarged pixels into the blur.
            return Bitmap.createScaledBitmap(small, toTransform.getWidth(), toTransform.getHeight(), true);
        }

        @Override
        public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
            // The radius is part of the disk cache key, so blurs of one image at different radii
            // are cached apart.
            messageDigest.update(("blur" + radius).getBytes());
        }
    }
}
