package content

/**
 * What a message from the user's manager carries (category 1): which kind of message (msgType)
 * and the name that identifies it.
 */
class ManagerContent {
    @JvmField
    var msgType: Int = -1
    @JvmField
    var msgIdentifyName: String = ""
}
