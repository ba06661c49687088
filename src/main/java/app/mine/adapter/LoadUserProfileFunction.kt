/*
 * Serves as an Rx map step: loads the current session user from the DAO and converts it into a
 * profile.
 */
package app.mine.adapter

import com.rendanex.video.live.chat.model.UserProfile

import auth.AuthManager

import app.SessionManager

object LoadUserProfileFunction : (String) -> UserProfile? {
  override fun invoke(id: String) = UserProfile.convert(AuthManager.userDao().loadUserFromJid(SessionManager.currentJid()))
}
