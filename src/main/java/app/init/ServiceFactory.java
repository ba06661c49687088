package app.init;

import android.content.Context;

import backend.Backends;

import inject.InstanceFactory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import persistence.EventStore;
import persistence.MetricsStore;

import scheduling.EventCallbackFactory;

import sync.Jobs;

import time.PrimaryTimeProvider;
import time.SecondaryTimeProvider;
import time.TimeSource;

/**
 * Every get() builds a new AppLogger from whatever the providers return at that moment.
 */
public final class ServiceFactory implements InstanceFactory {
	public final Provider<Context> contextProvider;
	public final Provider<Backends> configProvider;
	public final Provider<EventStore> storeProvider;
	public final Provider<EventCallback> schedulerProvider;
	public final Provider<Executor> executorProvider;
	public final Provider<Jobs> taskProvider;
	public final Provider<TimeSource> firstPolicyProvider;
	public final Provider<TimeSource> secondPolicyProvider;
	public final Provider<MetricsStore> cacheProvider;

	/**
	 * The two time sources are not taken as parameters. They are always the PrimaryTimeProvider
	 * and SecondaryTimeProvider singletons.
	 */
	public ServiceFactory(Provider contextProvider, Provider configProvider, Provider storeProvider, EventCallbackFactory schedulerProvider, Provider executorProvider, Provider taskProvider, Provider cacheProvider) {
		PrimaryTimeProvider firstPolicy = PrimaryTimeProvider.Holder.INSTANCE;
		SecondaryTimeProvider secondPolicy = SecondaryTimeProvider.Holder.INSTANCE;
		this.contextProvider = contextProvider;
		this.configProvider = configProvider;
		this.storeProvider = storeProvider;
		// EventCallbackFactory is stored as the Provider of EventCallback.
		this.schedulerProvider = schedulerProvider;
		this.executorProvider = executorProvider;
		this.taskProvider = taskProvider;
		this.firstPolicyProvider = firstPolicy;
		this.secondPolicyProvider = secondPolicy;
		this.cacheProvider = cacheProvider;
	}

	@Override
	public final Object get() {
		Context context = this.contextProvider.get();
		Backends backends = this.configProvider.get();
		EventStore eventStore = this.storeProvider.get();
		EventCallback eventCallback = this.schedulerProvider.get();
		Executor executor = this.executorProvider.get();
		Jobs jobs = this.taskProvider.get();
		TimeSource firstTime = this.firstPolicyProvider.get();
		TimeSource secondTime = this.secondPolicyProvider.get();
		MetricsStore metricsStore = this.cacheProvider.get();
		// The argument order must match AppLogger's constructor. firstTime and secondTime have the
		// same type, so swapping them would still compile.
		return new AppLogger(context, backends, eventStore, eventCallback, executor, jobs, firstTime, secondTime, metricsStore);
	}
}
