/*
 * Publishes the loaded stories to the view model, then marks loading as finished, in that order.
 */
package app.story

import java.util.ArrayList

import story.model.StoryModel

class PublishLoadMoreCoroutine(private val viewModel: StoryFlowViewModel, private val storyItems: ArrayList<StoryModel>) {
  fun run() {
    viewModel.loadedStories.value = storyItems
    viewModel.loadFinished.value = true
    storyItems.size
  }
}
