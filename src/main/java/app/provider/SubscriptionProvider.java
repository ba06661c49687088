/*
 * Supplies a SourceMaybe through a single provideSubscription call.
 */
package app.provider;

import app.rx.operators.SourceMaybe;

public interface SubscriptionProvider<T> {
    SourceMaybe provideSubscription();
}
