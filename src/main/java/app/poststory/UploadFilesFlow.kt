/*
 * Looks up each non-video post's content URI in the media store to find its file path, then
 * uploads the files through the view model and emits each result. Because the first map is a list
 * map, every path is resolved before the first upload begins.
 */
package app.poststory

import android.provider.MediaStore
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.story.post.PostModel
import java.io.File
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import types.UploadResult

class UploadFilesFlow(
    private val posts: java.util.ArrayList<PostModel>,
    private val viewModel: PostStoryViewModel
) {

    // Uploads every non-video post file one after another and emits each result as soon as it is ready.
    fun toFlow(): Flow<UploadResult> = flow {
        posts.filter { !it.isVideo }.map {
            val uri = it.uri
            val cursor = MiApp.instance.contentResolver.query(
                uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null
            )

            var imagePath: String? = null

            cursor?.use {
                if (cursor.moveToFirst()) {
                    val columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)
                    imagePath = cursor.getString(columnIndex)
                }
            }

            // If the query returns null or no row, imagePath stays null and the !! throws, which
            // ends the flow.
            File(imagePath!!)
        }.map { emit(viewModel.uploadFile(it)!!) }
    }
}
