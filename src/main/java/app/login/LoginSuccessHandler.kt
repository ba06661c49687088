/*
 * Consumes a LoginResponse after login. It records session and tab data, then either switches the
 * chat connection to the returned user or, in one case, stops and shows a reminder first. The
 * callback is either failed here or handed to LoginHelper for the rest of the flow.
 */
package app.login

import android.text.TextUtils
import app.SessionManager
import app.account.deletion.CancelDeletionDialogHelper
import app.account.deletion.DeletionCallbackAdapter
import app.home.tabs.TabConfigLoader
import prefs.PreferenceStore
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class LoginSuccessHandler(
        val activity: MiVideoChatActivity<*>, val callback: ApiCallback<Void?>, val loginInfo: LoginInfo
) : Function1<VCProto.LoginResponse, Unit> {

    override fun invoke(data: VCProto.LoginResponse): Unit {
        val userInfo = data.userInfo

        // A response without userInfo ends the login with a failure, and nothing is stored.
        if (userInfo == null) {
            callback.onFail("empty user info")
        } else {
            SessionManager.SessionHelper.getInstance().completeProfileRequired = data.completeUserInfoCheck

            TabConfigLoader.saveTabConfig(data.languageInfo)
            // The check below runs only when loginInfo carries a jid; otherwise login goes
            // straight to the session update and switchXmppUser.
            if (!TextUtils.isEmpty(loginInfo.jid)) {
                val account = SessionManager.SessionHelper.getInstance().userInfo
                // A role 3 account logging in as a different user
                if (account != null && account.role == 3 && !TextUtils.equals(userInfo.jid, loginInfo.jid)) {
                    activity.dismissLoadingDialog()

                    // This reads the flag saved from a login response, as LoginResponseHandler
                    // does. It reflects this response only if that handler has already run on it.
                    val delete_account = PreferenceStore.getInstance().getBoolean("apply_delete_account")
                    if (delete_account) {
                        CancelDeletionDialogHelper.show(
                                activity.supportFragmentManager,
                                DeletionCallbackAdapter(
                                        onCancel = {
                                            callback.onFail("no cancel deletion, stop login")
                                        },
                                        onConfirm = {
                                            LoginHelper.showLoginReminder(activity, callback, data, userInfo, true)
                                        }
                                ))
                    } else {
                        LoginHelper.showLoginReminder(activity, callback, data, userInfo, false)
                    }

                    // Returning here skips publishComponentInfo, applyUserInfo and switchXmppUser
                    // for this response.
                    return
                }
            }
            // Component and user info are applied first, so the session holds the new user when
            // switchXmppUser runs with its jid and vcToken.
            SessionManager.SessionHelper.publishComponentInfo(data.componentInfo)
            SessionManager.SessionHelper.getInstance().applyUserInfo(userInfo)

            val xmppId = userInfo.jid
            val vcToken = userInfo.vcToken
            LoginHelper.switchXmppUser(activity, xmppId, vcToken, callback)
        }
    }
}
