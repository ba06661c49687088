/*
 * Critical section that re-queues uploads for one transport context at the next attempt number;
 * ConnectivityCheckTask runs it when no network is connected.
 */
package app.init;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.TransportContext;

public final class RetryEnqueueTask implements SynchronizationGuard.CriticalSection {
    public final TransportContext context;
    public final int attempt;
    public final AppLogger scheduler;

    public RetryEnqueueTask(AppLogger scheduler, TransportContext context, int attemptNumber) {
        this.scheduler = scheduler;
        this.context = context;
        this.attempt = attemptNumber;
    }

    @Override // jobs.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // For example, attempt 2 schedules attempt 3; nothing is returned.
        this.scheduler.workScheduler.schedule(this.context, this.attempt + 1);
        return null;
    }
}
