/*
 * Holds nine dependencies as public final fields, each set once from the constructor argument of
 * the same name and never reassigned here. clock and uptimeClock share the type Clock, so a caller
 * that swaps them still compiles but stores each in the other's field.
 */
package app.init;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.time.Clock;

import java.util.concurrent.Executor;

import persistence.MetricsStore;

/** Uploads stored transport events: holds what its jobs (ServiceFactory's constructor order) work with. */
public final class AppLogger {
    public final Context context;
    public final BackendRegistry backends;
    public final EventStore eventStore;
    public final EventCallback workScheduler;
    public final Executor executor;
    public final SynchronizationGuard guard;
    public final Clock clock;
    public final Clock uptimeClock;
    public final MetricsStore metricsStore;

    /**
     * The fields keep whatever is passed, null included, because no argument is checked.
     */
    public AppLogger(Context context, BackendRegistry backends, EventStore eventStore, EventCallback workScheduler, Executor executor,
            SynchronizationGuard guard, Clock clock, Clock uptimeClock, MetricsStore metricsStore) {
        this.context = context;
        this.backends = backends;
        this.eventStore = eventStore;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
        this.clock = clock;
        this.uptimeClock = uptimeClock;
        this.metricsStore = metricsStore;
    }
}
