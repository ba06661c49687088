package purchase

/** IABVerifyResponse.ownerType: whose account a verified purchase was credited to. */
object OwnerType {
    /** The signed-in user's own account. */
    const val SELF = 1
}
