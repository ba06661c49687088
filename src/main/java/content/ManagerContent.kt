package content

/** What a message from the user's manager carries: which kind of guidance and about whom. */
class ManagerContent {
    @JvmField
    var kind: String? = null
    @JvmField
    var target: String? = null
}
