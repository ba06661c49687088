/*
 * Accepts a throwable or null and does nothing with it.
 */
package app.chat.handlers

internal object IgnoreThrowableAction : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        // Ignore errors.
    }
}
