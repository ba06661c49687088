package chat.message

class ToggleMessage : Message2 {
    var flag: Boolean = false
    /**
     * Same shape as FlagMessage but carries the input toggle type code.
     */
    override val type = Message2.MESSAGE_TYPE_INPUT_TOGGLE
}
