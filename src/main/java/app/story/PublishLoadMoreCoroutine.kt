package app.story

import java.util.ArrayList

import story.model.StoryModel

class PublishLoadMoreCoroutine(private val viewModel: StoryFlowViewModel, private val storyItems: ArrayList<StoryModel>) {
  fun run() {
    // Publishes the list even when empty, then signals that refresh ended.
    viewModel.storyList.l(storyItems)
    viewModel.refreshFinished.l(true)
    storyItems.size
  }
}
