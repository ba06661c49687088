/*
 * Open Throwable consumer that discards errors; subclasses may override accept.
 */
package app.consumers

import functions.ActionConsumer

open class ThrowableConsumer : ActionConsumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Errors are ignored
    }
}
