/*
 * Success handler for a story list request. Status 1 resumes the coroutine with the response
 * itself; any other status resumes it with an exception carrying that status.
 */
package app.story

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class StoryListResponseCallback(private val continuation: Continuation<VCProto.StroyListResponse>) : (VCProto.StroyListResponse) -> Unit {
  override fun invoke(response: VCProto.StroyListResponse) {
    if (response.status == 1) {
      continuation.resume(response)
    } else {
      continuation.resumeWithException(Throwable("requestStoryList exception status: ${response.status}"))
    }
  }
}
