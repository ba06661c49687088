package app

import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.utility.ResultCallback
import io.reactivex.functions.Consumer

/** What SessionManager does with a loaded result: case 0 an account response, 1 the user's profile. */
class ResponseConsumer(
    private val session: SessionManager,
    private val callback: ResultCallback<VCProto.AccountInfo?>?,
    private val caseId: Int
) : Consumer<Any?> {
    override fun accept(value: Any?) {
        when (caseId) {
            0 -> {
                val response = value as VCProto.AccountServiceResponse?
                // Only status 1 with an account applies; the callback hears the account either way.
                val account = if (response != null && response.status == 1) response.accountInfo.firstOrNull() else null
                if (account != null) session.applyAccountInfo(account)
                callback?.onResult(account)
            }
            else -> session.applyUserProfile(value as UserProfile?)
        }
    }
}
