package app.videocall

import android.graphics.Bitmap
import com.rendanex.video.live.chat.utility.ViewAnimations
import image.BitmapTarget

/**
 * Shows the loaded bitmap in the locked overlay's image of [AnchorVideoFragment2],
 * fading it in only while the video is not yet prepared.
 */
class AvatarTarget(val owner: AnchorVideoFragment2) : BitmapTarget<Bitmap?>() {
    /**
     * Reading lockedBinding inflates the overlay if needed. Once the video is prepared, the bitmap
     * is set without fading it in.
     */
    override fun onResourceReady(bitmap: Bitmap?) {
        val iconImage = owner.lockedBinding.iconImage
        iconImage.setImageBitmap(bitmap)
        if (!owner.prepared) {
            ViewAnimations.fadeVisibility(iconImage, true)
        }
    }
}
