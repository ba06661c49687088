package chat.message

interface MessageListener {
    /**
     * Receives every kind of Message2; tell them apart by message.type.
     */
    fun onMessage(message: Message2)
}
