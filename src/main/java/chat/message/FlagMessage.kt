package chat.message

class FlagMessage : Message2 {
    /**
     * The boolean is the only payload and starts false.
     */
    var flag: Boolean = false
    override val type = Message2.MESSAGE_TYPE_FLAG
}
