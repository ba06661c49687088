package app.chat.message

import app.chat.model.ChatMessageModel

/** A call missed from a story. */
class CallStoryMessage : ChatMessageModel()
