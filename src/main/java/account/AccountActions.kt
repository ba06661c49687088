package account

/** The action values of the account_info request. */
object AccountActions {
    /** Look the target accounts up. */
    const val QUERY_ACCOUNT = 1
}
