/*
 * Builds an EventSyncTask for injection. Each get call pulls a value from all four providers and
 * passes them to the task constructor, so whether tasks share parts depends on those providers.
 * The callback provider is given as a CallbackFactory, which must therefore be usable as a
 * Provider of EventCallback.
 */
package app.init;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import scheduling.CallbackFactory;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class EventSyncTaskFactory implements Factory {
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<EventCallback> listenerProvider;
    public final Provider<SynchronizationGuard> schedulerProvider;

    /**
     * Parameter order is executor, store, callback factory, guard, which differs from the field
     * declaration order.
     */
    public EventSyncTaskFactory(Provider<Executor> executorProvider, Provider<EventStore> eventStoreProvider, CallbackFactory listenerFactory, Provider<SynchronizationGuard> schedulerProvider) {
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.listenerProvider = listenerFactory;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow EventSyncTask's constructor order: executor, store, listener, guard.
        return new EventSyncTask(this.executorProvider.get(), this.eventStoreProvider.get(), this.listenerProvider.get(), this.schedulerProvider.get());
    }
}
