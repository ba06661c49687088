package app.init;

import sync.Jobs;

import transport.DispatchContext;

public final class TimedSchedule implements Jobs.Job {
	public final AppLogger service;
	public final DispatchContext callback;
	public final long delayMillis;

	public TimedSchedule(AppLogger service, DispatchContext callback, long delayMillis) {
		this.service = service;
		this.callback = callback;
		this.delayMillis = delayMillis;
	}

	@Override
	public final Object run() {
		AppLogger logger = this.service;
		// The next call time is absolute. For example, a clock at 1000000 with a 30000 ms delay
		// stores 1030000 for this callback.
		long nextCallTime = logger.clock.currentTime() + this.delayMillis;
		logger.eventStore.setNextCallTime(nextCallTime, this.callback);
		return null;
	}
}
