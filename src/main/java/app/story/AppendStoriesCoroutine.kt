/*
 * Converts each story in a list response into a StoryModel through the view model and appends it
 * to the caller's list, skipping publishers that ApiHelper reports as blocked.
 */
package app.story

import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

import java.util.ArrayList

import story.model.StoryModel

class AppendStoriesCoroutine(private val response: VCProto.StroyListResponse, private val storyItems: ArrayList<StoryModel>, private val viewModel: StoryFlowViewModel) {
  fun run() {
    response.storyInfos.forEach {
      if (!ApiHelper.isBlocked(it.publisher)) {
        storyItems.add(viewModel.toStoryItem(it))
      }
    }
  }
}
