/*
 * Reports a failed publish, then resumes the suspended caller with a new failure that copies only
 * the error's message and does not attach the original throwable.
 */
package app.poststory

import analytics.EventReporter
import kotlin.coroutines.Continuation

class UploadErrorHandler(
    private val vm: PostStoryViewModel,
    private val cont: Continuation<Boolean>
) :
    Function1<Throwable, Unit> {
    override fun invoke(error: Throwable) {
        EventReporter.reportPublishResult(
            vm.contentType,
            "failed",
            "uploadRequest exception status: ${error.message}"
        )
        cont.resumeWith(Result.failure(Throwable("uploadRequest exception : ${error.message}")))
    }

}
