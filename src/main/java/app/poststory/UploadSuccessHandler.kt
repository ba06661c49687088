package app.poststory

import xmpp.XmppResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Resumes the suspended upload with the response, which may be null.
 */
class UploadSuccessHandler(private val continuation: Continuation<XmppResponse?>) :
    (XmppResponse?) -> Unit {
    override fun invoke(response: XmppResponse?) {
        continuation.resume(response)
    }
}
