/*
 * Bitmap load target for the anchor video screen: it puts the loaded avatar into the fragment's
 * locked icon image and fades it in only while the fragment is not yet prepared.
 */
package app.videocall

import android.graphics.Bitmap
import image.BitmapTarget
import com.rendanex.video.live.chat.utility.ViewAnimations

class AvatarImageTarget(val fragment : AnchorVideoFragment) : BitmapTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap) {
        val avatarImage = fragment.lockedBinding.iconImage
        avatarImage.setImageBitmap(resource)
        if (!fragment.prepared) {
            ViewAnimations.fadeVisibility(avatarImage, true)
        }
    }
}
