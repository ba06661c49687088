/*
 * Holds, per upload priority, a base delay, a maximum delay and device requirements, and turns
 * them into the wait before the next retry.
 */
package app.init;

import java.util.Map;
import java.util.Set;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.Priority;

public abstract class SchedulerConfig {

    public enum Requirement {
        NETWORK_UNMETERED,
        DEVICE_IDLE,
        DEVICE_CHARGING
    }

    public abstract Clock getClock();

    public abstract Map<Priority, ConfigValues> getValues();

    public static abstract class ConfigValues {

        public static abstract class ConfigValuesBuilder {
        }

        public abstract long getBaseDelay();

        public abstract Set<Requirement> getRequirements();

        public abstract long getMaxDelay();
    }

    /**
     * The base delay triples with each attempt after the first and is scaled by a penalty. The
     * result is raised to at least the time left until timestampMs, then capped by getMaxDelay().
     * A priority with no map entry gives a null config, and getBaseDelay then throws
     * NullPointerException.
     */
    public final long computeDelay(Priority priority, long timestampMs, int processRetryAttemptCount) {
        long diff = timestampMs - getClock().getTime();
        ConfigValues config = getValues().get(priority);
        long delay = config.getBaseDelay();
        long impliedRetryAttemptCount = processRetryAttemptCount - 1;
        long diffBits = delay > 1 ? delay : 2;
        // The penalty is log 10000 divided by log((attempts − 1) × base), floored at 1. With a
        // base of 1000 at attempt 2, 9.21 / 6.91 ≈ 1.33, so the delay is about 3 × 1000 × 1.33 ≈
        // 4000 ms. At attempt 1, the log of 0 leaves the penalty at 1 and the delay equals the
        // base.
        double penalty = Math.max(1.0d, Math.log(10000.0d) / Math.log((double) (impliedRetryAttemptCount * diffBits)));
        return Math.min(Math.max((long) (((double) delay) * Math.pow(3.0d, (double) impliedRetryAttemptCount) * penalty), diff), config.getMaxDelay());
    }
}
