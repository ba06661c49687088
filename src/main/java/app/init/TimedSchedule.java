/*
 * Critical section that records in the logger's event store the earliest time the given transport
 * context may be called again, computed as the logger clock's current time plus a fixed delay.
 */
package app.init;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.TransportContext;

public final class TimedSchedule implements SynchronizationGuard.CriticalSection {
	public final AppLogger service;
	public final TransportContext callback;
	public final long delayMillis;

	public TimedSchedule(AppLogger service, TransportContext callback, long delayMillis) {
		this.service = service;
		this.callback = callback;
		this.delayMillis = delayMillis;
	}

	@Override
	public final Object execute() {
		AppLogger logger = this.service;
		// For example, a clock reading of 1,000,000 plus a delay of 30,000 stores 1,030,000.
		long nextCallTime = logger.clock.getTime() + this.delayMillis;
		logger.eventStore.recordNextCallTime(this.callback, nextCallTime);
		return null;
	}
}
