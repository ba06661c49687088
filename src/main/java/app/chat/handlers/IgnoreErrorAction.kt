/*
 * Error handler that discards any throwable, including null.
 */
package app.chat.handlers

internal object IgnoreErrorAction : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Ignore errors.
    }
}
