/*
 * Adapter that fails a suspended story-list request: it wraps the error message in a new Throwable
 * prefixed with the request name and resumes the stored continuation with that failure.
 */
package app.story

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Lambda

class StoryListErrorHandler(val continuation: Continuation<VCProto.StroyListResponse>) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Result.failure<VCProto.StroyListResponse>(Throwable("requestStoryList exception : " + error.message)).let {
            continuation.resumeWith(it)
        }
    }
}
