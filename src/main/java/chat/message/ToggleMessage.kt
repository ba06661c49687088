/*
 * A MESSAGE_TYPE_INPUT_TOGGLE message with a single boolean flag.
 */
package chat.message

class ToggleMessage : TypedMessage {
    var flag: Boolean = false
    override val type = TypedMessage.MESSAGE_TYPE_INPUT_TOGGLE
}
