/*
 * Failure callback for uploadFile: reports a failed publish under the view model's contentType,
 * then resumes the suspended call with a new Throwable carrying only the error's text.
 */
package app.poststory

import analytics.EventReporter
import types.UploadResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class UploadFailureHandler(
    private val viewModel: PostStoryViewModel,
    private val continuation: Continuation<UploadResult?>,
) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        EventReporter.reportPublishResult(
            viewModel.contentType,
            "failed",
            "xmpp upload failed!",
        )
        continuation.resumeWithException(Throwable("upload failed message： $throwable"))
    }
}
