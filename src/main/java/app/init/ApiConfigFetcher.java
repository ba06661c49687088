/*
 * Handles two callback roles, and the interface method that is called decides how owner and param
 * are cast. execute() reads param as a map from string key to Integer count and records every
 * entry as dropped events in the AppLogger's metrics store. onComplete() finishes a Firebase
 * Remote Config task: on success it reads the "api_config_enabled_b1" flag, and when it is enabled
 * it builds an Rx stream that reads "api_config_b1" on the IO scheduler and hands the parsed
 * outcome to the ResultCallback on the main thread. Every other outcome reaches the callback as an
 * error.
 */
package app.init;

import androidx.mediarouter.media.l0_2;

import app.config.remote.FirebaseConfigSource;
import app.config.remote.ConfigErrorForwarder;
import app.config.remote.ConfigSuccessForwarder;
import app.config.remote.RemoteConfigParser;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.rendanex.video.live.chat.module.api.ApiLambdaConsumer;
import com.rendanex.video.live.chat.module.api.ApiLambdaMapper;
import com.rendanex.video.live.chat.module.api.IndexedDispatcher;
import com.rendanex.video.live.chat.utility.DimensionUtils;

import core.chain.ResultCallback;

import java.util.Map;
import java.util.Set;

import metrics.DroppedEvent;

import runtime.Checks;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableCreate;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.schedulers.Schedulers;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

/**
 * Each instance serves one role, so owner and param must match the method that will be called; a
 * mismatch fails with ClassCastException at the first cast.
 */
public final class ApiConfigFetcher implements SynchronizationGuard.CriticalSection, OnCompleteListener {
    /**
     * An AppLogger when used as a critical section, or a FirebaseConfigSource when used as a task
     * listener.
     */
    public final Object owner;
    /**
     * A Map of String keys to Integer counts for execute(), or a ResultCallback for onComplete().
     */
    public final Object param;

    public ApiConfigFetcher(Object owner, Object param) {
        this.owner = owner;
        this.param = param;
    }

    /**
     * Writes one dropped-event record per map entry, all with the INVALID_PAYLOD reason; an empty
     * map records nothing, and the section always returns null.
     */
    @Override
    public final Object execute() {
        AppLogger logger = (AppLogger) owner;
        Map counts = (Map) param;
        logger.getClass();
        for (Map.Entry entry : (Set<Map.Entry>) counts.entrySet()) {
            // The value must be an Integer, not just any Number; it is widened to long for the
            // metrics store, so a count of 3 is recorded as 3L.
            long count = ((Integer) entry.getValue()).intValue();
            DroppedEvent.Reason reason = DroppedEvent.Reason.INVALID_PAYLOD;
            String key = (String) entry.getKey();
            logger.metricsStore.recordDropped(count, reason, key);
        }
        return null;
    }

    @Override
    public final void onComplete(Task task) {
        FirebaseConfigSource configSource = (FirebaseConfigSource) owner;
        ResultCallback listener = (ResultCallback) param;

        Checks.parameterNotNull(configSource, "this$0");
        Checks.parameterNotNull(listener, "$listener");
        Checks.parameterNotNull(task, "task");
        if (task.isSuccessful()) {
            // The fetch task's Boolean result may be null.
            Boolean result = (Boolean) task.getResult();
            boolean enabled = false;
            // The parser is given the negated fetch result: a result of TRUE gives false, while
            // FALSE or null gives true.
            boolean resultFalse = result == null || !result;
            // forces class initialization
            String tag = DimensionUtils.TAG;
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            Checks.expressionNotNull(remoteConfig, "getInstance()");
            String value = remoteConfig.getString("api_config_enabled_b1");
            try {
                // Only "true", in any letter case, enables the feature, so a missing or empty
                // remote value leaves enabled false.
                enabled = Boolean.parseBoolean(value);
            } catch (Exception e) {
                // stays disabled
            }

            if (enabled) {
                l0_2 onSubscribe = new l0_2(remoteConfig, "api_config_b1");
                ObservableCreate createStream = new ObservableCreate<>(onSubscribe);
                RemoteConfigParser parser = new RemoteConfigParser(resultFalse, configSource);
                ApiLambdaMapper mapper = new ApiLambdaMapper(parser, 5);
                // The read and the mapping run on an IO thread, and results are delivered on the
                // Android main thread, so the callback is invoked there.
                Observable stream = new ObservableMap<>(createStream, mapper).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ConfigSuccessForwarder successForwarder = new ConfigSuccessForwarder(listener);
                ApiLambdaConsumer consumer = new ApiLambdaConsumer(successForwarder, 7);
                ConfigErrorForwarder errorForwarder = new ConfigErrorForwarder(listener);
                // Success values pass through the consumer to the success forwarder and errors
                // through the dispatcher to the error forwarder; completion needs no action.
                stream.subscribe(consumer, new IndexedDispatcher(errorForwarder, 8), Functions.EMPTY_ACTION);
            } else {
                // A disabled flag is reported as an error, so the caller always gets exactly one
                // outcome.
                listener.onError(new IllegalStateException("api config disabled"));
            }

        } else {
            Exception exception = task.getException();
            // A failed task that carries no exception still produces a non-null error for the
            // listener.
            listener.onError(exception == null ? new IllegalStateException("task failed") : exception);
        }
    }
}
