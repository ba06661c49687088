/*
 * Deletes one story: sets the deleting flag, waits for the server delete on IO, then reports the
 * position, marks loading finished and clears the flag.
 */
package app.story

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class RealDeleteStoryCoroutine(private val viewModel: StoryFlowViewModel, private val position: Int, private val storyId: String) {
  suspend fun run() {
    viewModel.deleting.value = true

    withContext(Dispatchers.IO) { RequestStoryDeleteCoroutine(viewModel, storyId).run() }

    viewModel.count.value = position
    viewModel.loadFinished.value = true
    viewModel.deleting.value = false
  }
}
