/*
 * Holds an executor, event store, event callback and synchronization guard, each fixed at
 * construction. CallbackDispatcher.execute reads the store and callback from it to report every
 * active transport context.
 */
package app.init;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.concurrent.Executor;

public final class EventSyncTask {
    public final Executor executor;
    public final EventStore eventStore;
    public final EventCallback listener;
    public final SynchronizationGuard scheduler;

    public EventSyncTask(Executor executor, EventStore eventStore, EventCallback listener, SynchronizationGuard scheduler) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.listener = listener;
        this.scheduler = scheduler;
    }
}
