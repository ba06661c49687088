package app.init;

import store.EventStore;

import sync.Jobs;

import java.util.concurrent.Executor;

public final class EventSyncTask {
    public final Executor executor;
    public final EventStore eventStore;
    public final EventCallback listener;
    public final Jobs scheduler;

    public EventSyncTask(Executor executor, EventStore eventStore, EventCallback listener, Jobs scheduler) {
        this.executor = executor;
        this.eventStore = eventStore;
        this.listener = listener;
        this.scheduler = scheduler;
    }
}
