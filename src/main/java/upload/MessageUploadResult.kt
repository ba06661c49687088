package upload

import co.chatsdk.core.dao.Message

/** The outcome of uploading a message's media: the message it belongs to and where the file went. */
class MessageUploadResult(val payload: Message?, val uploadUrl: String?)
