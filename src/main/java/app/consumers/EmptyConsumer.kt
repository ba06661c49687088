/*
 * Consumer that accepts any value of type T and discards it.
 */
package app.consumers

import functions.ActionConsumer

class EmptyConsumer<T> : ActionConsumer<T> {
    override fun accept(t: T) {
        // Values are ignored
    }
}
