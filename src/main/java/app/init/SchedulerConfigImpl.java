/*
 * Keeps the clock and per-priority map passed in, rejects nulls for either, and derives equality,
 * hashing and the text form from those two values.
 */
package app.init;

import java.util.Map;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.Priority;

public final class SchedulerConfigImpl extends SchedulerConfig {
    public final Clock clock;
    public final Map<Priority, SchedulerConfig.ConfigValues> values;

    /**
     * Both arguments are required, and a null throws NullPointerException naming the missing one.
     * The map is stored as given, so later changes made by whoever passed it in show through
     * getValues().
     */
    public SchedulerConfigImpl(Clock clock2, Map<Priority, SchedulerConfig.ConfigValues> values2) {
        if (clock2 == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock2;
        if (values2 == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values2;
    }

    @Override // app.init.SchedulerConfig
    public final Clock getClock() {
        return this.clock;
    }

    @Override // app.init.SchedulerConfig
    public final Map<Priority, SchedulerConfig.ConfigValues> getValues() {
        return this.values;
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Any SchedulerConfig, not only this class, compares equal when its getClock() and
        // getValues() match.
        if (!(other instanceof SchedulerConfig)) {
            return false;
        }
        SchedulerConfig o = (SchedulerConfig) other;
        return this.clock.equals(o.getClock()) && this.values.equals(o.getValues());
    }

    @Override
    public final int hashCode() {
        // Combines both hashes with the constant 1000003, so an equal clock and equal values
        // always give an equal hash.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }
}
