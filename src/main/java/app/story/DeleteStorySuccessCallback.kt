/*
 * Success handler for a delete request. Status 1 resumes the suspended coroutine with true; any
 * other status resumes it with an exception naming that status, so it never resumes with false.
 */
package app.story

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class DeleteStorySuccessCallback(private val continuation: Continuation<Boolean>) : (VCProto.DeleteStroyResponse) -> Unit {
  override fun invoke(response: VCProto.DeleteStroyResponse) {
    if (response.status == 1) {
      continuation.resume(true)
    } else {
      continuation.resumeWithException(Throwable("delete failed reason status: ${response.status}"))
    }
  }
}
