/*
 * Error handler that discards the throwable and does nothing else.
 */
package app.chat.handlers

object IgnoreError : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
