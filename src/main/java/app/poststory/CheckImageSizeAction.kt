/*
 * Checks a picked image before it is posted as a story: it resolves the content Uri to a file path
 * off the main thread, compares the file's byte length with a megabyte limit from the session
 * config, and publishes the outcome on the view model's storyState. A failed check sets an error
 * caption and cancels the scope passed in; a passing one marks the state uploaded and carries the
 * Uri.
 */
package app.poststory

import android.net.Uri
import app.SessionManager
import kotlinx.coroutines.cancel
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class CheckImageSizeAction(private val viewModel: PostStoryViewModel, private val uri: Uri) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val postMediaState = PostMediaState()
        val imagePath =
            withContext(Dispatchers.IO) {
                PostStoryViewModel.Companion.getFilePath(uri)
            }

        // Limit in megabytes, 2 without the server's config; 2 gives 2 × 1024 × 1024 = 2,097,152
        // bytes.
        val maxFileSize =
            SessionManager.instance.mainInfo
                ?.commonConfig
                ?.storyConfig
                ?.maxImageSize ?: 2

        // An unresolved path gets the same size-error caption as an oversized file.
        if (imagePath.isNullOrEmpty()) {
            scope.cancel("mira checkVideoSize file path null", Throwable("checkVideoSize failed"))
            postMediaState.caption =
                MiApp.app.getString(R.string.image_lenth_error, maxFileSize.toString())
            viewModel.storyState.value = postMediaState
            return
        }
        // File size in bytes, 0 when the file is missing or unreadable
        val imageSize =
            withContext(Dispatchers.IO) {
                val length =
                    try {
                        val file = File(imagePath)
                        if (file.exists() && !file.isDirectory) file.length() else 0L
                    } catch (e: Exception) {
                        0L
                    }
                length
            }

        // A missing file counts as 0 and passes.
        if (imageSize > maxFileSize * 1024L * 1024L) {
            postMediaState.caption =
                MiApp.app.getString(R.string.image_lenth_error, maxFileSize.toString())
            viewModel.storyState.value = postMediaState
            scope.cancel("mira checkImageSize video size max!", Throwable("checkVideoSize failed"))
        } else {
            postMediaState.uploaded = true
            postMediaState.imageUri = uri
            viewModel.storyState.value = postMediaState
        }
    }
}
