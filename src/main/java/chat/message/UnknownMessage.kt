package chat.message

class UnknownMessage : Message2 {
    var text: String? = null
    var flag: Boolean = false

    /**
     * A computed getter, so the type is always MESSAGE_TYPE_UNKNOWN.
     */
    override val type: Int
        get() = Message2.MESSAGE_TYPE_UNKNOWN
}
