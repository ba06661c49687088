/*
 * Uploads a report's screenshots and then calls the caller's report function with the upload
 * results. Each bitmap is written as a JPEG temp file in the cache folder and uploaded one after
 * another, so the results keep the order of the items. The chain runs on the io scheduler, and any
 * failure shows a short toast on the main thread.
 */
package dialog

import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiHelper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import upload.MessageUploadResult
import java.io.File
import java.io.FileOutputStream

/** Uploads a report's screenshots, then runs the report with their upload results (ReportDialog). */
class ApiManager {
    /**
     * report may return a Completable to be waited on; any other return value, including null,
     * counts as finished at once.
     */
    fun uploadImageAsync(items: List<ReportDialog.ScreenshotItem>?, report: (List<MessageUploadResult>) -> Any?) {
        // A null list is treated as empty, so toList emits an empty list and report still runs.
        Observable.fromIterable(items ?: emptyList())
            .concatMap { item ->
                val file = File.createTempFile("report_", ".jpg", MiApp.app.cacheDir)
                // Quality is 90 of 100; use closes the stream before the upload starts, even when
                // compress throws.
                FileOutputStream(file).use { item.bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                ApiHelper.uploadFile(file, null).map { MessageUploadResult(null, it.url) }
            }
            .toList()
            .flatMapCompletable { results -> report(results) as? Completable ?: Completable.complete() }
            .subscribeOn(Schedulers.io())
            .subscribe({}, {
                // Errors arrive on an io thread, and a Toast must be shown from the main looper,
                // so the toast is posted there.
                Handler(Looper.getMainLooper()).post {
                    Toast.makeText(MiApp.app, R.string.report_fail, Toast.LENGTH_SHORT).show()
                }
            })
    }

    companion object {
        @JvmField
        val REPORT_MANAGER: ApiManager? = ApiManager()
    }
}
