package app

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.ResultCallback
import io.reactivex.functions.Consumer

/** A failed account request still answers its callback, with no account. */
class MatchCallback(private val callback: ResultCallback<VCProto.AccountInfo?>?) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        callback?.onResult(null)
    }
}
