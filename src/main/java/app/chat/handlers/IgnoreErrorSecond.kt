/*
 * A second no-op error handler that drops the throwable without logging.
 */
package app.chat.handlers

object IgnoreErrorSecond : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
    }
}
