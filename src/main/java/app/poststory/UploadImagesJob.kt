/*
 * Publishes a picture story. It resets the upload counter, records the content type, and uploads
 * each image on the IO dispatcher while counting progress and collecting URLs into a draft. The
 * draft is submitted only after every image upload has finished, and its result becomes the
 * loading state.
 */
package app.poststory

import analytics.EventReporter
import com.rendanex.video.live.chat.module.story.post.PostModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

class UploadImagesJob(
    private val viewModel: PostStoryViewModel,
    private val text: String,
    private val images: java.util.ArrayList<PostModel>
) {
    suspend operator fun invoke() {
        viewModel.uploadOffset = 0

        // Empty text gives "picture"; any other text gives "text_picture".
        val type = if (text.isEmpty()) "picture" else "text_picture"
        viewModel.contentType = type
        EventReporter.reportPublishStory(type)

        val draft = StoryDraft()
        draft.text = text

        withContext(Dispatchers.IO) {
            UploadFilesFlow(
                images,
                viewModel
            ).toFlow()
                .collect {
                    viewModel.uploadOffset++
                    draft.imageUrls.add(it.url)
                }
        }

        viewModel.loadingState.value = (
            withContext(Dispatchers.IO) {
                viewModel.uploadImage(
                    draft
                )
            }
        )
    }

}
