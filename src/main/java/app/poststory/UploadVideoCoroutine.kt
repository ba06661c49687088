/*
 * Posts a video story in sequence: it resolves the picked video's file path, uploads the video,
 * makes and uploads a JPEG thumbnail, then posts a StoryDraft that carries both URLs. The blocking
 * steps run on Dispatchers.IO, one after another, so each finishes before the next starts.
 * Progress and content-type state are written on the shared PostStoryViewModel. The run ends by
 * writing viewModel.loadingState, either false for a missing path or the result of the final post.
 */
package app.poststory

import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import analytics.EventReporter
import kotlinx.coroutines.cancel
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UploadVideoCoroutine(private val viewModel: PostStoryViewModel,
                           private val content: String,
                           private val videoUri: Uri) {

    /**
     * The caller should await this from a coroutine, since every IO step is suspended through
     * withContext.
     */
    suspend fun run(scope: CoroutineScope) {
        viewModel.progressScale = 1
        viewModel.uploadOffset = 0
        // For example, empty content gives "video" and "hi" gives "text_video"; the same value
        // goes to both the viewmodel and the publish event.
        val contentType = if (content.isEmpty()) "video" else "text_video"
        viewModel.contentType = contentType
        EventReporter.reportPublishStory(contentType)
        val draft = StoryDraft()
        draft.text = content
        val path = withContext(Dispatchers.IO) {
            PostStoryViewModel.getFilePath(videoUri)
        }
        // Reports the failure, shows it as a failed post and stops before either upload.
        if (path.isNullOrEmpty()) {
            // The contentType set above is reused here, so the failure is reported under the same
            // type as the publish event.
            EventReporter.reportPublishResult(viewModel.contentType, "failed", "upload video path is null")
            viewModel.loadingState.value = false
            return
        }
        // The video upload finishes before thumbnail work begins, so the two uploads never
        // overlap.
        val videoRes = withContext(Dispatchers.IO) {
            path?.let {
                File(it)
            }?.let {
                viewModel.uploadFile(it)
            }
        }
        val coverRes = withContext(Dispatchers.IO) {
            path?.let {
                val videoThumbnail = ThumbnailUtils.createVideoThumbnail(it, MediaStore.Images.Thumbnails.FULL_SCREEN_KIND)
                // The timestamp in the name (for example <millis>_thumbnail.jpg) keeps each run's
                // file separate in the external cache directory.
                val thumbnailPath = MiApp.instance.externalCacheDir.toString() + "/" + System.currentTimeMillis() + "_thumbnail.jpg"
                val file = File(thumbnailPath)
                val saved = try {
                    if (file.exists()) {
                        file.delete()
                    }

                    if (!file.parentFile!!.exists()) {
                        file.parentFile!!.mkdirs()
                    }
                    //在指定的文件夹中创建文件
                    if (!file.exists()) {
                        file.createNewFile()
                    }

                    val out = BufferedOutputStream(FileOutputStream(file))
                    out.use {
                        // If no thumbnail could be made, the failure is caught below and saved
                        // becomes false.
                        videoThumbnail!!.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        out.flush()
                    }
                    true
                } catch (e: Exception) {
                    e.printStackTrace()
                    false
                }
                val thumbnail = if (saved) {
                    File(thumbnailPath)
                } else {
                    null
                }
                // When saving failed, null is passed to uploadFile instead of a file.
                viewModel.uploadFile(thumbnail)
            }
        }
        val storyVideo = VCProto.StoryVideo()
        // Each URL is only set when its upload returned a result, so a failed cover still lets the
        // video be posted.
        coverRes?.let {
            storyVideo.coverUrl = it.url
        }
        videoRes?.let {
            storyVideo.videoUrl = it.url
        }
        draft.videos.add(storyVideo)
        val loadingState = viewModel.loadingState
        val result = withContext(Dispatchers.IO) {
            viewModel.uploadImage(draft)
        }
        // The final post result decides the loading state the screen sees.
        loadingState.value = result
    }

}
