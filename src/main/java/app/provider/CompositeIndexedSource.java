/*
 * Combines an indexed queue with a Reactive Streams Subscription.
 */
package app.provider;

import org.reactivestreams.Subscription;

public interface CompositeIndexedSource<T> extends IndexedSource<T>, Subscription {
}
