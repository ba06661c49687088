package chat.message

interface MessageListener {
    /**
     * Receives every kind of TypedMessage; tell them apart by message.type.
     */
    fun onMessage(message: TypedMessage)
}
