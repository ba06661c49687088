package app.call.video

import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.AccountInfo
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto.AccountServiceResponse

/**
 * Passes on the first account info of an account service response when it carries an anchor account
 */
class AccountInfoCallback2(val callback: ApiCallback<AccountInfo?>) : ApiCallback<AccountServiceResponse> {
    override fun onSuccess(response: AccountServiceResponse) {
        val accountInfos = response.accountInfo
        // Only the first entry is checked and passed on. An empty list, or a first entry without
        // an anchor account, fails with "account is null".
        if ((accountInfos == null) || accountInfos.isEmpty() || accountInfos[0].anchorAccount == null) {
            callback.onFail("account is null")
            return
        }
        callback.onSuccess(accountInfos[0])
    }

    override fun onFail(reason: String?) {
        // Failures are passed through unchanged.
        callback.onFail(reason)
    }
}
