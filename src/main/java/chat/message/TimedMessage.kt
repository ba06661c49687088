/*
 * A MESSAGE_TYPE_TIMEOUT message carrying text, a flag and a timestamp.
 */
package chat.message

class TimedMessage : TypedMessage {
    var text: String? = null
    var flag: Boolean = false
    var timestamp: Long = 0

    override val type = TypedMessage.MESSAGE_TYPE_TIMEOUT
}
