/*
 * Mutable holder for one post's image, caption and status flags.
 */
package app.poststory

import android.net.Uri

class PostMediaState{
    var imageUri: Uri? = null
    var caption: String = ""
    var uploaded: Boolean = false
    var cancelled: Boolean = false
}
