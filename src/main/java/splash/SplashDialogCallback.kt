/*
 * Answers the deletion dialog on the splash screen. Confirm sends requestApplyDeleteAccount and
 * continues as after login, while cancel opens the login screen with the source "splash".
 */
package splash

import com.rendanex.video.live.chat.module.api.ApiProvider
import com.rendanex.video.live.chat.module.login.LoginActivity
import com.rendanex.video.live.chat.module.splash.SplashActivity
import app.account.deletion.CancelDeletionDialog
import app.cachekey.CommonUtils

class SplashDialogCallback(private val splashActivity: SplashActivity) : CancelDeletionDialog.Listener {

    override fun onConfirm() {
        // The empty handlers and immediate navigation mean the request's result never changes the
        // flow.
        CommonUtils.subscribeWithErrorHandler(ApiProvider.requestApplyDeleteAccount(true, ""),
            { }, { })

        SplashActivity.navigateAfterLogin(splashActivity)
    }

    override fun onCancel() {
        LoginActivity.Launcher.start(splashActivity, "splash")
    }
}
