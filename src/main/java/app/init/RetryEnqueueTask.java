package app.init;

import jobs.Jobs;
import runtime.SyncEvent;

public final class RetryEnqueueTask implements Jobs.Job {
    public final SyncEvent context;
    public final int attempt;
    public final AppLogger scheduler;

    public RetryEnqueueTask(AppLogger scheduler2, SyncEvent context2, int attemptNumber) {
        this.scheduler = scheduler2;
        this.context = context2;
        this.attempt = attemptNumber;
    }

    @Override // jobs.Jobs.Job
    public final Object execute() {
        this.scheduler.workScheduler.schedule(this.context, this.attempt + 1);
        return null;
    }
}
