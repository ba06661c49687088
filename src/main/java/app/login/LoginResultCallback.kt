/*
 * Wraps a login ApiCallback. On failure it shows a toast chosen by isAccountLogin, either the
 * account or the visitor login text, and then forwards the message. A success is forwarded with
 * null.
 */
package app.login

import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.R
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.utility.UIHelper

class LoginResultCallback(private val callback: ApiCallback<Void?>, private val isAccountLogin: Boolean) : ApiCallback<Void?> {
    override fun onFail(message: String?) {
        if (isAccountLogin) {
            UIHelper.showToast(MiApp.getInstance().resources.getString(R.string.login_failed))
        } else {
            UIHelper.showToast(MiApp.getInstance().resources.getString(R.string.visitor_login_failed))
        }
        callback.onFail(message)
    }

    override fun onSuccess(ignored: Void?) {
        callback.onSuccess(null)
    }
}
