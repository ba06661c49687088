/*
 * Runs one upload attempt for a transport context. It first cleans the event store under the
 * synchronization guard, then checks for a connected network. When online, it hands the context
 * and attempt number to the logger's upload. When offline, it reschedules the context for
 * attempt+1 inside another critical section. The callback given at construction runs last,
 * whatever the outcome.
 */
package app.init;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.Objects;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.TransportContext;

public final class ConnectivityCheckTask implements Runnable {
    public final TransportContext context;
    public final int attempt;
    public final Runnable callback;
    public final AppLogger scheduler;

    public ConnectivityCheckTask(AppLogger scheduler, TransportContext context, int attemptNumber, Runnable callback) {
        this.scheduler = scheduler;
        this.context = context;
        this.attempt = attemptNumber;
        this.callback = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SynchronizationGuard jobs = scheduler.guard;
        try {
            EventStore store = scheduler.eventStore;
            Objects.requireNonNull(store);
            // Store clean-up runs before the network check. A SynchronizationException from any job here
            // skips the rest and reschedules with attempt+1.
            jobs.runCriticalSection(new CallbackAdapter(store));
            ConnectivityManager cm = (ConnectivityManager) scheduler.context.getSystemService("connectivity");
            // A null NetworkInfo (no active network) counts as offline, as does a network that is
            // present but not connected.
            int online = 0;
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                online = 1;
            }
            if (online == 0) {
                jobs.runCriticalSection(new RetryEnqueueTask(scheduler, context, attempt));
            } else {
                scheduler.upload(context, attempt);
            }
        } catch (SynchronizationException e) {
            scheduler.workScheduler.schedule(context, attempt + 1);
        } finally {
            // Placed in finally so the caller learns the run ended, even when an exception other
            // than SynchronizationException escapes.
            callback.run();
        }
    }
}
