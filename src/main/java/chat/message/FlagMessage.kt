/*
 * A MESSAGE_TYPE_FLAG message that carries one boolean, false by default.
 */
package chat.message

class FlagMessage : TypedMessage {
    var flag: Boolean = false
    override val type = TypedMessage.MESSAGE_TYPE_FLAG
}
