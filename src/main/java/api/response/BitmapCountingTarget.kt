/*
 * Gathers bitmaps from several image loads that share one counts array, whose first slot holds the
 * loads still pending. Each success or failure decrements it, and whichever call brings it to zero
 * passes the collected list to the consumer.
 */
package api.response

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import image.BitmapTarget
import io.reactivex.functions.Consumer

class BitmapCountingTarget(
    private val counts: IntArray,
    private val consumer: Consumer<List<Bitmap>>,
    private val bitmaps: ArrayList<Bitmap>,
    key: String?
) : BitmapTarget<Bitmap>() {
    override fun onResourceReady(bitmap: Bitmap) {
        Thread.currentThread().name
        bitmaps.add(bitmap)
        if (--counts[0] == 0) {
            try {
                consumer.accept(bitmaps)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * A failure adds no bitmap, so the delivered list can be shorter than the number of loads.
     */
    override fun onLoadFailed(errorDrawable: Drawable?) {
        if (--counts[0] == 0) {
            try {
                consumer.accept(bitmaps)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
