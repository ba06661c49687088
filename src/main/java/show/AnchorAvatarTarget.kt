/*
 * Receives a Glide bitmap load for an anchor card, stores the bitmap on the card data and shows it
 * in the view. On failure it moves to the next URL in the candidate list it shares with
 * AnchorImageLoader.
 */
package show

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView
import model.match.MatchCardData
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class AnchorAvatarTarget(
    private val imageView: ImageView?,
    private val holder: MatchCardData?,
    url: String?,
    private val defaultUrl: String?,
    private val urls: MutableList<String>,
) : CustomTarget<Bitmap>() {
    override fun onLoadCleared(drawable: Drawable?) {}

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        holder?.let { it.thumbnail = resource }
        imageView?.setImageBitmap(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        // Fall back to the next candidate image, if any is left
        if (urls.size > 1) {
            // In loadAnchorAvatar and on each retry, the URL being loaded is urls[0]. Removing it
            // makes the next candidate the head. With one entry or none left, the failure is
            // final.
            urls.removeAt(0)
            AnchorImageLoader.loadImage(imageView, holder, defaultUrl, urls[0], urls)
        }
    }
}
