/*
 * Image-load target that fades each delivered bitmap into the given ImageView as its background.
 */
package app.videocall

import android.graphics.Bitmap
import android.widget.ImageView
import app.call.video.ChatHelper
import image.BitmapTarget

class BlurBitmapTarget(
    private val view: ImageView,
) : BitmapTarget<Bitmap>() {

    override fun onResourceReady(bitmap: Bitmap?) {
        ChatHelper.fadeInBackground(view, bitmap, bitmap)
    }
}
