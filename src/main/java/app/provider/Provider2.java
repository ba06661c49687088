/*
 * Supplies a Publisher of T values through one provide call.
 */
package app.provider;

import reactive.Publisher;

public interface Provider2<T> {
    Publisher<T> provide();
}
