/*
 * Parameterless action that does nothing, usable as a default callback.
 */
package app.chat.handlers

internal object NoOpAction : () -> Unit {
    override fun invoke() {
        // No operation.
    }
}
