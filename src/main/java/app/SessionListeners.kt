/*
 * Eight one-method callback interfaces, one per kind of session change; those that carry data take
 * it as a nullable value, so an implementation has to handle null.
 */
package app

import com.rendanex.video.live.chat.model.UserProfile
import com.rendanex.video.live.chat.module.api.protocol.nano.VCProto

/** What SessionManager tells the parts of the app that follow the signed-in session. */
interface LoginCallback {
    fun onLogin()
}

interface LogoutListener {
    fun onLogout()
}

interface UserInfoListener {
    fun onUserInfoUpdated(userInfo: VCProto.UserInfo?)
}

interface AccountInfoListener {
    /**
     * Gets the whole account record or null, so an implementation checks for null before reading
     * any part of it.
     */
    fun onChange(info: VCProto.AccountInfo?)
}

interface RoleChangeListener {
    fun onRoleChanged()
}

interface MainInfoListener {
    fun onMainInfoUpdated(response: VCProto.MainInfoResponse?)
}

interface ProfileListener {
    fun onProfileLoaded(profile: UserProfile?)
}

interface FreeCallListener {
    fun onSexFilterChanged(show: Boolean)
}
