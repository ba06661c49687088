package message

import app.chat.model.ChatMessageModel

/** The other side asks for a video chat. */
class InviteVideoChatMessage : ChatMessageModel()
