package app

import auth.AuthManager
import com.rendanex.video.live.chat.model.UserProfile

/** A jid to the profile of the chat user it names. */
object TextToPreprocessor : (String) -> UserProfile? {
    override fun invoke(jid: String): UserProfile? = UserProfile.convert(AuthManager.loadUserFromJid(jid))
}
