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

    public ConnectivityCheckTask(AppLogger scheduler2, TransportContext context2, int attemptNumber, Runnable callback2) {
        this.scheduler = scheduler2;
        this.context = context2;
        this.attempt = attemptNumber;
        this.callback = callback2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TransportContext context2 = this.context;
        int attempt2 = this.attempt;
        Runnable callback2 = this.callback;
        AppLogger scheduler2 = this.scheduler;
        SynchronizationGuard jobs = scheduler2.guard;
        try {
            EventStore store = scheduler2.eventStore;
            Objects.requireNonNull(store);
            // Store clean-up runs before the network check. A SynchronizationException from any job here
            // skips the rest and reschedules with attempt+1.
            jobs.runCriticalSection(new CallbackAdapter(store));
            ConnectivityManager cm = (ConnectivityManager) scheduler2.context.getSystemService("connectivity");
            int i = 0;
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            // A null active network counts as offline, the same as a disconnected one.
            if (networkInfo != null && networkInfo.isConnected()) {
                i = 1;
            }
            if (i == 0) {
                // When offline, rescheduling goes through a job instead of uploading now.
                jobs.runCriticalSection(new RetryEnqueueTask(scheduler2, context2, attempt2));
            } else {
                scheduler2.upload(context2, attempt2);
            }
        } catch (SynchronizationException e) {
            scheduler2.workScheduler.schedule(context2, attempt2 + 1);
        } finally {
            // The callback runs on every path, even when an exception propagates, so the caller is
            // always notified.
            callback2.run();
        }
    }
}
