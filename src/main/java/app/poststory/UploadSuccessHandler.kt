/*
 * Success callback for uploadFile that resumes the suspended call with the upload result, which
 * may be null.
 */
package app.poststory

import types.UploadResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class UploadSuccessHandler(private val continuation: Continuation<UploadResult?>) :
    (UploadResult?) -> Unit {
    override fun invoke(response: UploadResult?) {
        continuation.resume(response)
    }
}
