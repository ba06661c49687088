package app.init;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import inject.InstanceFactory;

import scheduling.CallbackFactory;

import store.EventStore;

import sync.Jobs;

public final class EventSyncTaskFactory implements InstanceFactory {
    public final Provider<EventStore> eventStoreProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<EventCallback> listenerProvider;
    public final Provider<Jobs> schedulerProvider;

    public EventSyncTaskFactory(Provider<Executor> executorProvider, Provider<EventStore> eventStoreProvider, CallbackFactory listenerFactory, Provider<Jobs> schedulerProvider) {
        this.executorProvider = executorProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.listenerProvider = listenerFactory;
        this.schedulerProvider = schedulerProvider;
    }

    @Override
    public final Object get() {
        return new EventSyncTask(this.executorProvider.get(), this.eventStoreProvider.get(), this.listenerProvider.get(), this.schedulerProvider.get());
    }
}
