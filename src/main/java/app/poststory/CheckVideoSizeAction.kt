/*
 * Checks a picked video before it is posted as a story, in two stages that run only if a file path
 * resolves: first its byte length against a megabyte limit, then its duration in whole seconds
 * against a minimum and a maximum. Every limit comes from the session config, with local defaults.
 * File and metadata reads run on Dispatchers.IO. Each failure sets an error caption on a fresh
 * PostMediaState, publishes it to storyState and cancels the caller's scope; passing both stages
 * publishes an uploaded state holding the Uri.
 */
package app.poststory

import android.media.MediaMetadataRetriever
import android.net.Uri
import app.SessionManager
import kotlinx.coroutines.cancel
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class CheckVideoSizeAction(private val viewModel: PostStoryViewModel, private val uri: Uri) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val postMediaState = PostMediaState()
        val videoPath =
            withContext(Dispatchers.IO) {
                PostStoryViewModel.Companion.getFilePath(uri)
            }

        // Limit in megabytes, 5 by default, which is 5 × 1024 × 1024 = 5,242,880 bytes.
        val maxFileSize =
            SessionManager.instance.mainInfo
                ?.commonConfig
                ?.storyConfig
                ?.maxVideoSize ?: 5

        // As for images, an unresolved path is reported with the size-error caption.
        if (videoPath.isNullOrEmpty()) {
            scope.cancel("mira checkVideoSize file path null", Throwable("checkVideoSize failed"))
            postMediaState.caption =
                MiApp.app.getString(R.string.vide_lenth_error, maxFileSize.toString())
            viewModel.storyState.value = postMediaState
            return
        }
        // File size in bytes, 0 when the file is missing or unreadable
        val videoSize =
            withContext(Dispatchers.IO) {
                val length =
                    try {
                        val file = File(videoPath)
                        if (file.exists() && !file.isDirectory) file.length() else 0L
                    } catch (e: Exception) {
                        0L
                    }
                length
            }

        // The return stops the duration check from running and overwriting this state.
        if (videoSize > maxFileSize * 1024L * 1024L) {
            postMediaState.caption =
                MiApp.app.getString(R.string.vide_lenth_error, maxFileSize.toString())
            viewModel.storyState.value = postMediaState
            scope.cancel("mira checkVideoSize video size max!", Throwable("checkVideoSize failed"))
            return
        }
        // Duration in seconds; the retriever reports milliseconds, -1 on failure
        val videoDuration =
            withContext(Dispatchers.IO) {
                val app = MiApp.app
                val file = File(videoPath)
                // The retriever is released in finally, on success and failure alike.
                val retriever = MediaMetadataRetriever()
                try {
                    retriever.setDataSource(app, Uri.fromFile(file))
                    val duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    // A missing duration key gives null, which parseLong rejects, so it lands in
                    // the catch as -1.
                    java.lang.Long.parseLong(duration)
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1L
                } finally {
                    retriever.release()
                }
            } / 1000

        val maxDuration =
            SessionManager.instance.mainInfo
                ?.commonConfig
                ?.storyConfig
                ?.maxVideoDuration ?: 20

        val minDuration =
            SessionManager.instance.mainInfo
                ?.commonConfig
                ?.storyConfig
                ?.minVideoDuration ?: 1

        // Division truncates, so 20999 ms gives 20. The -1 failure gives 0, so an unreadable video
        // fails unless minDuration is 0 or below. Without the server's config, 1 to 20 s videos pass.
        if (videoDuration > maxDuration || videoDuration < minDuration) {
            // The caption names both bounds, for example 1 and 20 with the defaults.
            postMediaState.caption =
                MiApp.app.getString(
                    R.string.vide_duration_error,
                    minDuration.toString(),
                    maxDuration.toString(),
                )
            viewModel.storyState.value = postMediaState
            scope.cancel("mira checkVideoSize video druation max!", Throwable("checkVideodruation failed"))
        } else {
            postMediaState.uploaded = true
            postMediaState.imageUri = uri
            // Unlike the image check, a passing video also sets cancelled to true.
            postMediaState.cancelled = true
            viewModel.storyState.value = postMediaState
        }
    }
}
