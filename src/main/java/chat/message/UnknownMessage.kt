/*
 * A message whose type is always MESSAGE_TYPE_UNKNOWN, computed by its getter.
 */
package chat.message

class UnknownMessage : TypedMessage {
    var text: String? = null
    var flag: Boolean = false

    override val type: Int
        get() = TypedMessage.MESSAGE_TYPE_UNKNOWN
}
