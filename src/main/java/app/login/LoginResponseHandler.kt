package app.login

import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto
import prefs.PreferenceStore

/**
 * Caches login flags in preferences and returns the response unchanged, so the next step still
 * receives it.
 */
object LoginResponseHandler : Function1<VCProto.LoginResponse, Any?> {
    override fun invoke(p1: VCProto.LoginResponse): Any? {
        if (p1.status == 1) {
            PreferenceStore.getInstance().putBoolean("is_sight", p1.sight)
            PreferenceStore.getInstance().putBoolean("is_show_vip", p1.enableVip)
            PreferenceStore.getInstance().putBoolean("enable_edit_manual_personal_info", p1.enableManualPersonalInfo)
            PreferenceStore.getInstance().putBoolean("can_show_language_page", p1.enableUpdateUserLanguage)
            LoginHelper.saveHomeTabList(p1.tabList)
        }
        // Deletion state is written even when status is not 1. A missing userStatus resets it to
        // not pending, with time 0.
        if (p1.userStatus != null) {
            PreferenceStore.getInstance().putBoolean("apply_delete_account", p1.userStatus.isApplyDeleteAccount)
            PreferenceStore.getInstance().putInt(p1.userStatus.deleteAccountTime, "delete_account_time")
        } else {
            PreferenceStore.getInstance().putBoolean("apply_delete_account", false)
            PreferenceStore.getInstance().putInt(0, "delete_account_time")
        }
        return p1
    }
}
