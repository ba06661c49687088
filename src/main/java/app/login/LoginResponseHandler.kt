/*
 * Stores login flags from a LoginResponse in PreferenceStore and returns the same response, so it
 * can serve as a mapping step before the response's consumer.
 */
package app.login

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import prefs.PreferenceStore

object LoginResponseHandler : Function1<VCProto.LoginResponse, Any?> {
    override fun invoke(response: VCProto.LoginResponse): Any? {
        // Feature flags and home tabs are saved only when status is 1. Any other status leaves the
        // earlier stored values in place.
        if (response.status == 1) {
            PreferenceStore.getInstance().putBoolean("is_sight", response.sight)
            PreferenceStore.getInstance().putBoolean("is_show_vip", response.enableVip)
            PreferenceStore.getInstance().putBoolean("enable_edit_manual_personal_info", response.enableManualPersonalInfo)
            PreferenceStore.getInstance().putBoolean("can_show_language_page", response.enableUpdateUserLanguage)
            LoginHelper.saveHomeTabList(response.tabList)
        }
        if (response.userStatus != null) {
            PreferenceStore.getInstance().putBoolean("apply_delete_account", response.userStatus.isApplyDeleteAccount)
            PreferenceStore.getInstance().putInt(response.userStatus.deleteAccountTime, "delete_account_time")
        } else {
            PreferenceStore.getInstance().putBoolean("apply_delete_account", false)
            PreferenceStore.getInstance().putInt(0, "delete_account_time")
        }
        return response
    }
}
