package app.consumers

import rxfunction.ActionConsumer

/**
 * Use where an error callback is required but nothing should be logged or rethrown.
 */
class ThrowableConsumer : ActionConsumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Errors are ignored
    }
}
