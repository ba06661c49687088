/*
 * Dagger-style factory that builds an AppLogger from injected providers. Seven of the dependencies
 * come from the constructor's providers, while both clocks are fixed here to the event-time and
 * uptime clock factories. Each get() call reads every provider again and passes the values to the
 * AppLogger constructor in its fixed argument order, so whether parts are shared between loggers
 * depends on the providers themselves.
 */
package app.init;

import android.content.Context;

import com.google.android.datatransport.runtime.backends.BackendRegistry;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import persistence.MetricsStore;

import scheduling.EventCallbackFactory;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;
import com.google.android.datatransport.runtime.time.Clock;

public final class ServiceFactory implements Factory {
	public final Provider<Context> contextProvider;
	public final Provider<BackendRegistry> configProvider;
	public final Provider<EventStore> storeProvider;
	/**
	 * Declared as a Provider of EventCallback, but the constructor only accepts an
	 * EventCallbackFactory.
	 */
	public final Provider<EventCallback> schedulerProvider;
	public final Provider<Executor> executorProvider;
	public final Provider<SynchronizationGuard> taskProvider;
	/**
	 * The event-time clock, passed to AppLogger before the uptime clock.
	 */
	public final Provider<Clock> firstPolicyProvider;
	/**
	 * The uptime clock, passed second.
	 */
	public final Provider<Clock> secondPolicyProvider;
	public final Provider<MetricsStore> cacheProvider;

	public ServiceFactory(Provider contextProvider, Provider configProvider, Provider storeProvider, EventCallbackFactory schedulerProvider, Provider executorProvider, Provider taskProvider, Provider cacheProvider) {
		// The clocks are created here rather than injected, so callers cannot substitute their own
		// time sources.
		TimeModule_EventClockFactory firstPolicy = TimeModule_EventClockFactory.create();
		TimeModule_UptimeClockFactory secondPolicy = TimeModule_UptimeClockFactory.create();
		this.contextProvider = contextProvider;
		this.configProvider = configProvider;
		this.storeProvider = storeProvider;
		this.schedulerProvider = schedulerProvider;
		this.executorProvider = executorProvider;
		this.taskProvider = taskProvider;
		this.firstPolicyProvider = firstPolicy;
		this.secondPolicyProvider = secondPolicy;
		this.cacheProvider = cacheProvider;
	}

	@Override
	public final Object get() {
		// Dependencies are fetched in the same order AppLogger's constructor takes them; swapping
		// the two Clock arguments would compile but mix up the time sources.
		Context context = this.contextProvider.get();
		BackendRegistry backends = this.configProvider.get();
		EventStore eventStore = this.storeProvider.get();
		EventCallback eventCallback = this.schedulerProvider.get();
		Executor executor = this.executorProvider.get();
		SynchronizationGuard jobs = this.taskProvider.get();
		Clock firstTime = this.firstPolicyProvider.get();
		Clock secondTime = this.secondPolicyProvider.get();
		MetricsStore metricsStore = this.cacheProvider.get();
		return new AppLogger(context, backends, eventStore, eventCallback, executor, jobs, firstTime, secondTime, metricsStore);
	}
}
