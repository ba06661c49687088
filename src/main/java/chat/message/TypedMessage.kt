/*
 * A common type code for messages; listeners branch on it. The codes run 0 to 4 and then 6, so no
 * type uses 5.
 */
package chat.message

interface TypedMessage {
    val type: Int

    companion object {
        val MESSAGE_TYPE_UNKNOWN = 0
        val MESSAGE_TYPE_TIMEOUT = 1
        val MESSAGE_TYPE_MATERIAL = 2
        val MESSAGE_TYPE_PROP = 3
        val MESSAGE_TYPE_FLAG = 4
        val MESSAGE_TYPE_INPUT_TOGGLE = 6
    }
}
