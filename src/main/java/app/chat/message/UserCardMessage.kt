/*
 * Chat row carrying one user's profile, which is never null.
 */
package app.chat.message

import com.rendanex.video.live.chat.model.UserProfile
import app.chat.model.ChatMessageModel

class UserCardMessage(val userProfile: UserProfile) : ChatMessageModel()
