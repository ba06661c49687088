/*
 * Starts the upload once the exit animation has ended, choosing one of three jobs by content: a
 * video when hasVideo is set, images when the list is non-empty, and otherwise a text-only post.
 * Each job runs in the view model's coroutine scope with videoErrorHandler, so it outlives the
 * fragment's view but is cancelled along with the view model.
 */
package app.poststory

import analytics.EventReporter
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.rendanex.video.live.chat.module.story.post.PostModel

class PublishCallback(
    private val fragment: PostStoryFragment,
    private val items: List<PostModel>,
    private val description: String
) : PostStoryFragment.PostStoryCallback {
    override fun onComplete() {
        if (fragment.hasVideo) {
            val videoUri = fragment.videoUri
            // With hasVideo set but no URI, no upload starts.
            if (videoUri != null) {
                val viewModel = fragment.viewModel
                viewModel.viewModelScope.launch(viewModel.videoErrorHandler) {
                    UploadVideoCoroutine(
                        viewModel,
                        description,
                        videoUri
                    ).run(this)
                }
            }
        } else if (items.isNotEmpty()) {
            val list = ArrayList<PostModel>()
            list.addAll(items)
            val viewModel = fragment.viewModel
            // The job receives the adapter's current item list, not the filtered list passed into
            // this callback.
            val items = fragment.adapter.items
            viewModel.viewModelScope.launch(viewModel.videoErrorHandler) {
                UploadImagesJob(
                    viewModel,
                    description,
                    items
                )()
            }
        } else {
            val viewModel = fragment.viewModel
            // The publish event is reported only on the text-only path, before its job launches.
            EventReporter.reportPublishStory(viewModel.contentType)
            viewModel.viewModelScope.launch(viewModel.videoErrorHandler) {
                UploadTextJob(
                    description,
                    viewModel
                )()
            }
        }
    }
}
