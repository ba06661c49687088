/*
 * A MessageListener that also receives onClose.
 */
package chat.message

interface MessageHandler : MessageListener {
    fun onClose()
}
