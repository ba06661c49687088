/*
 * When the collection request fails, prints the error and clears the path's uploading mark, so a
 * later pass over the pending logs can try it again.
 */
package app.call.video

class UploadErrorHandler(val owner: LiveLogWriter, val path: String) : Function1<Throwable, Unit> {
    override fun invoke(err: Throwable) {
        err.printStackTrace()
        LiveLogWriter.uploadingPrefs.edit().remove(path).commit()
    }
}
