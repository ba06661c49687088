package videomask

import android.view.View
import android.widget.ImageView

/** Lays a picture over a promo video (the picture shows until the video covers it). */
object VideoMaskHelper {

    /** drawableRes 0 keeps the mask's own picture. */
    @JvmStatic
    fun setup(mask: ImageView, video: View, drawableRes: Int) {
        if (drawableRes != 0) mask.setImageResource(drawableRes)
        mask.visibility = View.VISIBLE
        video.visibility = View.VISIBLE
    }
}
