/*
 * Runs one load-more pass in strict order: it fetches the page on the IO dispatcher, converts it
 * into story models on IO, then publishes the result on the main dispatcher. Each step waits for
 * the previous one to finish.
 */
package app.story

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import java.util.ArrayList

import story.model.StoryModel

class LoadMoreStoriesCoroutine(private val viewModel: StoryFlowViewModel, private val filter: String) {
  suspend fun run() {
    val storyItems = ArrayList<StoryModel>()

    val response = withContext(Dispatchers.IO) { FetchRecentIdsCoroutine(viewModel, filter).run() }

    withContext(Dispatchers.IO) { AppendStoriesCoroutine(response, storyItems, viewModel).run() }

    withContext(Dispatchers.Main) { PublishLoadMoreCoroutine(viewModel, storyItems).run() }
  }
}
