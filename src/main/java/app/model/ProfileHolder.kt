/*
 * Holds fixed default profile fields and one settable user profile.
 */
package app.model

import com.rendanex.video.live.chat.model.UserProfile

class ProfileHolder {
    val nickname = ""
    val level: Int? = 0
    val avatarUrl = ""
    val signature = ""
    var userProfile: UserProfile? = null
}
