package app.poststory

import analytics.EventReporter
import app.lifecycle.ViewModelScopes
import com.facebook.react.uimanager.c0_2
import com.rendanex.video.live.chat.module.story.post.PostModel

/**
 * Runs when the send out-animation ends and starts one upload, chosen by content.
 */
class PublishCallback(
    private val fragment: PostStoryFragment,
    private val items: List<PostModel>,
    private val description: String
) : PostStoryFragment.PostStoryCallback {
    override fun onComplete() {
        // A video takes precedence over any adapter images.
        if (fragment.hasVideo) {
            val videoUri = fragment.videoUri
            // With hasVideo set but no URI, no upload is started.
            if (videoUri != null) {
                val viewModel = fragment.viewModel
                c0_2.E(
                    ViewModelScopes.viewModelScope(viewModel),
                    viewModel.videoErrorHandler,
                    UploadVideoCoroutine(
                        viewModel,
                        description,
                        videoUri,
                        null
                    ),
                    2
                )
            }
        } else if (items.isNotEmpty()) {
            val list = ArrayList<PostModel>()
            list.addAll(items)
            val viewModel = fragment.viewModel
            // Shadows the constructor's items; the job receives the adapter's list.
            val items = fragment.adapter.items
            c0_2.E(
                ViewModelScopes.viewModelScope(viewModel),
                viewModel.videoErrorHandler,
                UploadImagesJob(
                    viewModel,
                    description,
                    items,
                    null
                ),
                2
            )
        } else {
            // Text-only path: no video and no images. It is the only branch that reports the
            // publish event here.
            val viewModel = fragment.viewModel
            EventReporter.reportPublishStory(viewModel.contentType)
            c0_2.E(
                ViewModelScopes.viewModelScope(viewModel),
                viewModel.videoErrorHandler,
                UploadTextJob(
                    description,
                    viewModel,
                    null
                ),
                2
            )
        }
    }
}
