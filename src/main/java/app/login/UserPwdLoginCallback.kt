/*
 * Handles the username and password login reply. It stores flags, tabs and deletion status from
 * the response, then applies the returned user to the session and switches the chat connection to
 * it. A missing userInfo fails the callback instead.
 */
package app.login

import app.SessionManager
import app.home.tabs.TabConfigLoader
import prefs.PreferenceStore
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import com.rendanex.video.live.chat.module.login.LoginActivity

class UserPwdLoginCallback(activity: LoginActivity, private val callback: ApiCallback<Void?>) : ApiCallback<VCProto.UserPwdLoginResponse> {
    /**
     * Kept as the base activity type, the same type the other callbacks pass to switchXmppUser.
     */
    val activity: MiVideoChatActivity<*> = activity

    override fun onFail(reason: String?) {
        callback.onFail(reason)
    }

    override fun onSuccess(data: VCProto.UserPwdLoginResponse) {

        // Uses the same status 1 gating as LoginResponseHandler, except that the manual personal
        // info flag is set to false instead of read from the response.
        if (data.status == 1) {
            PreferenceStore.getInstance().putBoolean("enable_edit_manual_personal_info", false)
            PreferenceStore.getInstance().putBoolean("is_sight", data.sight)
            PreferenceStore.getInstance().putBoolean("is_show_vip", data.enableVip)
            PreferenceStore.getInstance().putBoolean("can_show_language_page", data.enableUpdateUserLanguage)
            LoginHelper.saveHomeTabList(data.tabList)
        }
        // The deletion status is written whatever the status is, as false and 0 when absent, so an
        // earlier account's values are overwritten.
        if (data.userStatus != null) {
            PreferenceStore.getInstance().putBoolean("apply_delete_account", data.userStatus.isApplyDeleteAccount)
            PreferenceStore.getInstance().putInt(data.userStatus.deleteAccountTime, "delete_account_time")
        } else {
            PreferenceStore.getInstance().putBoolean("apply_delete_account", false)
            PreferenceStore.getInstance().putInt(0, "delete_account_time")
        }
        val userInfo = data.userInfo
        if (userInfo == null) {
            callback.onFail("migrateLogin empty user info")
        } else {

            // This is set together with component and user info before switchXmppUser, so the
            // session reflects the new login when the switch begins.
            SessionManager.SessionHelper.getInstance().completeProfileRequired = data.completeUserInfoCheck

            SessionManager.SessionHelper.publishComponentInfo(data.componentInfo)
            SessionManager.SessionHelper.getInstance().applyUserInfo(userInfo)
            TabConfigLoader.saveTabConfig(data.languageInfo)

            val xmppId = userInfo.jid
            val vcToken = userInfo.vcToken
            LoginHelper.switchXmppUser(activity, xmppId, vcToken, callback)
        }
    }
}
