/*
 * Publishes a text-only story by submitting a draft with no image URLs added, on the IO
 * dispatcher, and storing the outcome as the loading state.
 */
package app.poststory

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadTextJob(
    private val text: String,
    private val viewModel: PostStoryViewModel
) {
    suspend operator fun invoke() {
        val draft = StoryDraft()
        draft.text = text

        viewModel.loadingState.value = withContext(Dispatchers.IO) { viewModel.uploadImage(draft) }
    }

}
