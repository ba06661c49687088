/*
 * Holds the LiveData that the story-posting screen observes, and turns two RxJava upload calls
 * into suspend functions. Each upload subscribes once and resumes its continuation from the
 * handler classes, which also write back into this view model: the progress listener reads
 * progressScale and uploadOffset and posts uploadProgress, and the failure handler reads
 * contentType. getFilePath is shared with the size-check actions.
 */
package app.poststory

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.story.post.PostModel
import kotlinx.coroutines.CoroutineExceptionHandler
import io.reactivex.internal.functions.Functions
import types.UploadResult
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine

class PostStoryViewModel : ViewModel() {
    val uploadProgress = MutableLiveData<Float>()
    val loadingState = MutableLiveData<Boolean>()
    val storyState = MutableLiveData<PostMediaState>()
    private val model = PostModel(Uri.EMPTY, true)

    /**
     * These spread progress over several files: with scale 2 and offset 1, half of the second file
     * gives (0.5 + 1) / 2 = 0.75.
     */
    var progressScale: Int = 1
    var uploadOffset = 0
    /**
     * Both handlers only clear the loading flag; the exception itself is dropped.
     */
    val imageErrorHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                loadingState.value = false
            }
        }
    val videoErrorHandler: CoroutineExceptionHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                loadingState.value = false
            }
        }
    var contentType = "text"

    /**
     * Success resumes with the result and failure resumes by throwing, so callers see the error as
     * an exception from this call.
     */
    suspend fun uploadFile(file: File?): UploadResult? {
        return suspendCoroutine { continuation ->
            ApiHelper.uploadFile(file, UploadProgressListener(this))
                .subscribe(
                    UploadSuccessHandler(continuation)::invoke,
                    UploadFailureHandler(this, continuation)::invoke,
                    Functions.EMPTY_ACTION,
                )
        }
    }

    /**
     * Suspends until the story upload returns: true for status 1, else it fails.
     */
    suspend fun uploadImage(draft: StoryDraft): Boolean {
        return suspendCoroutine { continuation ->
            ApiProvider.uploadImageStory(draft.text, draft.imageUrls, draft.videos)
                .subscribe(StoryUploadSuccessHandler(this, continuation)::invoke,
                    UploadErrorHandler(this, continuation)::invoke, Functions.EMPTY_ACTION)
        }
    }

    companion object {
        /**
         * Reads the "_data" column of the first row; it returns null when the query yields no
         * cursor or no rows, and getColumnIndexOrThrow throws if the column is absent.
         */
        fun getFilePath(uri: Uri): String? {
            val projection = arrayOf("_data")
            var filePath: String? = null
            MiApp.app
                .contentResolver
                .query(uri, projection, null, null, null)
                ?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(cursor.getColumnIndexOrThrow("_data"))
                    }
                }
            return filePath
        }
    }
}
