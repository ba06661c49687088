/*
 * Glide transformation: center-crops to the fixed size given at construction, then rounds the
 * crop's corners; all three values enter the cache key.
 */
package com.rendanex.video.live.chat.utility

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/** Crops the image to width x height and rounds its corners with the given radius (px). */
class RoundedTransform(private val radius: Int, private val width: Int, private val height: Int) : BitmapTransformation() {

    /**
     * Ignores outWidth and outHeight; e.g. width 200, height 100, radius 12 yields a 200x100
     * bitmap with 12px corners.
     */
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.roundedCorners(pool, TransformationUtils.centerCrop(pool, toTransform, width, height), radius)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("rounded$radius-$width-$height".toByteArray())
    }
}
