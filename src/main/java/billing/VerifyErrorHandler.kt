/*
 * Error consumer for the verification request: any Throwable is swallowed and becomes a null
 * result for the callback, when one is set.
 */
package billing

import io.reactivex.functions.Consumer
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.ResultCallback

class VerifyErrorHandler(val mCallback: ResultCallback<in VCProto.IABVerifyResponse>?) : Consumer<Throwable> {

    @Throws(Exception::class)
    override fun accept(throwable: Throwable) {
        mCallback?.onResult(null)
    }
}
