/*
 * Critical section that marks a group of events as failed and sets the context's next allowed call
 * time, both under one guard, so the two writes happen together.
 */
package app.init;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.TransportContext;

public final class ScheduleEventsAction implements SynchronizationGuard.CriticalSection {
    public final long delayMs;
    public final Iterable events;
    public final TransportContext context;
    public final AppLogger scheduler;

    public ScheduleEventsAction(AppLogger scheduler, Iterable events, TransportContext context, long delayMs) {
        this.scheduler = scheduler;
        this.events = events;
        this.context = context;
        this.delayMs = delayMs;
    }

    @Override // jobs.SynchronizationGuard.CriticalSection
    public final Object execute() {
        EventStore eventStore = this.scheduler.eventStore;
        eventStore.recordFailure(this.events);
        // The stored call time is absolute: a clock reading of 10000 ms with a delayMs of 30000
        // stores 40000.
        eventStore.recordNextCallTime(this.context, this.scheduler.clock.getTime() + this.delayMs);
        return null;
    }
}
