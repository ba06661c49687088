/*
 * Error handler that, for any throwable, removes its path's entry from the uploading preferences
 * with a synchronous commit.
 */
package app.call.video

import android.util.Log

class PathRemovalAction(val owner: LiveLogWriter, private val path: String) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val stackTraceString = Log.getStackTraceString(throwable)
        LiveLogWriter.uploadingPrefs.edit().remove(path).commit()
    }
}
