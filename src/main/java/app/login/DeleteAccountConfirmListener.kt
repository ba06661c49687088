/*
 * Handles the two buttons of CancelDeletionDialog for LoginActivity: cancel does nothing, while
 * confirm fires requestApplyDeleteAccount and then finishes the login.
 */
package app.login

import app.account.deletion.CancelDeletionDialog
import app.cachekey.CommonUtils
import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.login.LoginActivity

class DeleteAccountConfirmListener(private val activity: LoginActivity) : CancelDeletionDialog.Listener {
    override fun onCancel() {
    }

    override fun onConfirm() {
        // The request's result and error are not used here
        CommonUtils.subscribeWithErrorHandler(ApiProvider.requestApplyDeleteAccount(true, ""), { }, { })
        // This runs directly, not from the request's handlers, so login goes on whatever the
        // request returns.
        LoginActivity.onLoginSuccess(activity)
    }
}
