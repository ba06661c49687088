/*
 * Converts an upload result into a message parsed from its payload.
 */
package upload

import app.chat.messaging.MessageParser

object MessageUploadResultMapper : Function1<MessageUploadResult, Any?> {
    override fun invoke(result: MessageUploadResult): Any? {
        return MessageParser.parse(result.payload)
    }
}
