/*
 * Requests the next story page for a filter from the view model, after copying the last 200 or
 * fewer stored ids under the list's lock; with 350 ids, the copy holds indexes 150 to 349.
 */
package app.story

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class FetchRecentIdsCoroutine(private val viewModel: StoryFlowViewModel, private val filter: String) {
  suspend fun run(): VCProto.StroyListResponse {
    val recentIds = synchronized(viewModel.storyIds) { if (viewModel.storyIds.size <= 200) viewModel.storyIds.toTypedArray()
        else viewModel.storyIds.run { subList(size-200, size).toTypedArray() } }

    return viewModel.requestStories(filter)
  }
}
