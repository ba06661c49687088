/*
 * Error consumer that discards any throwable, used by HandleFriendCallback's thread subscription.
 */
package app.friends

object IgnoreErrorLambda : (Throwable) -> Unit  {
    override fun invoke(error: Throwable) {
        // no-op
    }
}
