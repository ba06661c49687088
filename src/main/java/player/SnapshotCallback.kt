package player

import android.graphics.Bitmap

/** Receives the current frame of a SnapshotPlayer, or null when none could be taken. */
interface SnapshotCallback {
    fun onSnapshot(bitmap: Bitmap?)
}
