/*
 * Turns a story-upload response into the result of a suspended caller. A status of 1 resumes the
 * continuation with true, and any other status resumes it with a failure. Either way, the publish
 * result is reported under the view model's content type.
 */
package app.poststory

import analytics.EventReporter
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import kotlin.coroutines.Continuation

class StoryUploadSuccessHandler(
    private val vm: PostStoryViewModel,
    private val cont: Continuation<Boolean>
) :
    Function1<VCProto.UploadStroyResponse, Unit> {
    override fun invoke(response: VCProto.UploadStroyResponse) {
        when {
            // Only status 1 counts as success; for example, a status of 0 or 2 goes to the else
            // branch.
            response.status == 1 -> {
                cont.resumeWith(Result.success(true))
                EventReporter.reportPublishResult(
                    vm.contentType,
                    "success",
                    response.status.toString()
                )
            }
            else -> {
                EventReporter.reportPublishResult(
                    vm.contentType,
                    "failed",
                    "uploadRequest exception status: ${response.status}"
                )
                // The failure message repeats the reported detail, so the awaiting caller sees the
                // same status text.
                cont.resumeWith(Result.failure(Throwable("uploadRequest exception status: ${response.status}")))
            }
        }
    }


}
