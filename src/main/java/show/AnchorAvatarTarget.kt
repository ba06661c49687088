package show

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import model.match.MatchCardData
import p3.c_2

class AnchorAvatarTarget(
    private val imageView: ImageView?,
    private val holder: MatchCardData?,
    url: String?,
    private val defaultUrl: String?,
    private val urls: MutableList<String>,
) : c_2<Bitmap>() {
    override fun f(drawable: Drawable?) {}

    /**
     * The bitmap is stored on the card as well as shown.
     */
    override fun a(resource: Bitmap) {
        holder?.let { it.thumbnail = resource }
        imageView?.setImageBitmap(resource)
    }

    override fun h(errorDrawable: Drawable?) {
        // Fall back to the next candidate image, if any is left
        if (urls.size > 1) {
            // Removing the failed head makes urls[0] the next candidate; with one left, nothing
            // more is tried.
            urls.removeAt(0)
            AnchorImageLoader.loadImage(imageView, holder, defaultUrl, urls[0], urls)
        }
    }
}
