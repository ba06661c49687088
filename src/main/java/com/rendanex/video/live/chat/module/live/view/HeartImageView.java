/*
 * Draws a mask bitmap, named by the view's cover attribute, over its image with DST_ATOP blending.
 * The result keeps the mask's shape. Inside the mask the image's pixels show, with the mask's own
 * colour where the image is transparent; outside it everything is cleared. The mask is decoded
 * lazily on first draw and freed on detach.
 */
package com.rendanex.video.live.chat.module.live.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Xfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.rendanex.video.live.chat.R;

public class HeartImageView extends AppCompatImageView {
    /**
     * Holds no per-view state, so one instance is shared by all views.
     */
    private static final Xfermode sXfermode = new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP);
    private Bitmap mMaskBitmap;
    private final Paint mPaint;
    private int coverRes = 0;

    public HeartImageView(Context context) {
        this(context, null);
    }

    public HeartImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HeartImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final int N = getLayerType();
        // A hardware layer gives the view its own offscreen buffer. The blend in onDraw then
        // combines only with this view's pixels and not with what lies behind it.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.HeartImageView);
        // Mask resource id from the first styleable attribute, or 0 when unset.
        coverRes = array.getResourceId(0, 0);
        array.recycle();
    }
    /**
     * The bitmap is decoded at the resource's own size and drawn at the top-left corner.
     */
    private Bitmap getBitmap() {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.outWidth = getMeasuredWidth();
        options.outHeight = getMeasuredHeight();
        return BitmapFactory.decodeResource(getResources(), coverRes, options);
    }
    /**
     * Frees the mask's pixels. onDraw decodes the mask again if the view is reattached.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mMaskBitmap != null) {
            mMaskBitmap.recycle();
        }
        mMaskBitmap = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Decodes on the first draw, after measuring, and again whenever the bitmap has been
        // recycled.
        if (mMaskBitmap == null || mMaskBitmap.isRecycled()) {
            mMaskBitmap = getBitmap();
            mPaint.setFilterBitmap(true);
            mPaint.setXfermode(sXfermode);
            mPaint.setAntiAlias(true);
        }
        canvas.drawBitmap(mMaskBitmap, 0, 0, mPaint);
    }

}
