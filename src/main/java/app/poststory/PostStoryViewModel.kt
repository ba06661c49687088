package app.poststory

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.module.api.ApiHelper
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.story.post.PostModel
import kotlinx.coroutines.CoroutineExceptionHandler
import xmpp.XmppResponse
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class PostStoryViewModel : ViewModel() {
    val uploadProgress = MutableLiveData<Float>()
    val loadingState = MutableLiveData<Boolean>()
    val storyState = MutableLiveData<PostMediaState>()
    private val model = PostModel(Uri.EMPTY, true)

    /**
     * Progress is (fraction + uploadOffset) / progressScale. With offset 1 and scale 2, half of
     * the second file reports 0.75.
     */
    var progressScale: Int = 1
    var uploadOffset = 0
    /**
     * Both handlers only clear loadingState and otherwise drop the exception.
     */
    private val imageErrorHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                loadingState.l(false)
            }
        }
    private val videoErrorHandler =
        object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
            CoroutineExceptionHandler {
            override fun handleException(context: CoroutineContext, exception: Throwable) {
                loadingState.l(false)
            }
        }
    var contentType = "text"

    /**
     * Suspends until the upload resumes with the response, or with an exception once the failure
     * has been reported.
     */
    suspend fun uploadFile(file: File): XmppResponse? {
        return suspendCoroutine { continuation ->
            ApiHelper.uploadFile(file, UploadProgressListener(this))
                .m(
                    UploadSuccessHandler(continuation)::invoke,
                    UploadFailureHandler(this, continuation)::invoke,
                    yn.a_2.c,
                )
        }
    }

    /**
     * Suspends until the image story upload returns its response.
     */
    suspend fun uploadImage(imageSaver: ImageSaver): XmppResponse? {
        return suspendCoroutine { continuation ->
            ApiProvider.uploadImageStory(imageSaver.file, imageSaver.width, imageSaver.height)
                .m({
                    continuation.resume(it)
                }, UploadErrorHandler(this, continuation)::invoke, yn.a_2.c)
        }
    }

    companion object {
        /**
         * Reads the _data column of the first row. Returns null when the query gives no cursor or
         * no rows; throws if the column is absent.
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
