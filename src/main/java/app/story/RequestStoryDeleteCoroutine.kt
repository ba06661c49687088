/*
 * Turns the callback-based delete API into a suspend call: it subscribes and suspends until one of
 * the two callbacks resumes the continuation.
 */
package app.story

import com.rendanex.video.live.chat.module.api.ApiProvider

import kotlin.coroutines.suspendCoroutine

class RequestStoryDeleteCoroutine(private val viewModel: StoryFlowViewModel, private val storyId: String) {
  suspend fun run(): Boolean = suspendCoroutine { continuation ->
    ApiProvider.requestStoryDelete(storyId).subscribe(DeleteStorySuccessCallback(continuation), DeleteStoryFailureCallback(continuation))
  }
}
