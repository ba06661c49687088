/*
 * Finishes a migrate login. It saves flags and tabs from the MigrateResponse, clears the
 * clipboard, then applies the returned user to the session and switches the chat connection to it.
 * A missing userInfo fails the callback instead.
 */
package app.login

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import app.SessionManager
import app.home.tabs.TabConfigLoader
import prefs.PreferenceStore
import com.rendanex.video.live.chat.MiApp
import com.rendanex.video.live.chat.base.MiVideoChatActivity
import com.rendanex.video.live.chat.module.api.ApiCallback
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

class MigrateCallback(val activity: MiVideoChatActivity<*>, private val callback: ApiCallback<Void?>) : ApiCallback<VCProto.MigrateResponse> {

    override fun onFail(reason: String?) {
        callback.onFail(reason)
    }

    override fun onSuccess(data: VCProto.MigrateResponse) {
        // Only status 1 updates the flags and home tabs. The manual personal info flag is set to
        // false rather than taken from the response.
        if (data.status == 1) {
            PreferenceStore.getInstance().putBoolean("is_sight", data.sight)
            PreferenceStore.getInstance().putBoolean("is_show_vip", data.enableVip)
            PreferenceStore.getInstance().putBoolean("enable_edit_manual_personal_info", false)
            LoginHelper.saveHomeTabList(data.tabList)
        }
        // Clear the clipboard
        val cm = MiApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The primary clip is replaced before the userInfo check, so it is cleared even when the
        // login then fails.
        val clip = ClipData.newPlainText("text_label", "")
        cm.setPrimaryClip(clip)
        val userInfo = data.userInfo
        if (userInfo == null) {
            callback.onFail("migrateLogin empty user info")
        } else {

            // Session state is set before switchXmppUser. Unlike UserPwdLoginCallback, this path
            // updates neither completeProfileRequired nor the deletion flags.
            SessionManager.SessionHelper.publishComponentInfo(data.componentInfo)
            SessionManager.SessionHelper.getInstance().applyUserInfo(userInfo)

            TabConfigLoader.saveTabConfig(data.languageInfo)

            val xmppId = userInfo.jid
            val vcToken = userInfo.vcToken
            LoginHelper.switchXmppUser(activity, xmppId, vcToken, callback)
        }
    }
}
