/*
 * Error handler for a delete request: resumes the waiting coroutine with a new Throwable whose
 * message includes the original error.
 */
package app.story

import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException

class DeleteStoryFailureCallback(private val continuation: Continuation<Boolean>) : (Throwable) -> Unit {
  override fun invoke(throwable: Throwable) {
    continuation.resumeWithException(Throwable("delete failed reason: $throwable"))
  }
}
