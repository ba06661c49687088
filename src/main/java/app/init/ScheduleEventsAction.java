package app.init;

import jobs.Jobs;
import persistence.EventStore;
import runtime.SyncEvent;

public final class ScheduleEventsAction implements Jobs.Job {
    public final long delayMs;
    public final Iterable events;
    public final SyncEvent context;
    public final AppLogger scheduler;

    public ScheduleEventsAction(AppLogger scheduler2, Iterable events2, SyncEvent context2, long delayMs2) {
        this.scheduler = scheduler2;
        this.events = events2;
        this.context = context2;
        this.delayMs = delayMs2;
    }

    @Override // jobs.Jobs.Job
    public final Object execute() {
        EventStore eventStore = this.scheduler.eventStore;
        // Failures are recorded before the next call time, now plus delayMs. For example, clock
        // 5000 and delay 30000 store 35000.
        eventStore.recordFailure(this.events);
        eventStore.recordNextCallTime(this.scheduler.clock.getTime() + this.delayMs, this.context);
        return null;
    }
}
