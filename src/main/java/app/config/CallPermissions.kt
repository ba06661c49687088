package app.config

import android.Manifest

/** What a video call needs the user to allow. */
object CallPermissions {
    @JvmField
    val list = arrayOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
}
