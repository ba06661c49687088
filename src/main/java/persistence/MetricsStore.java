package persistence;

import metrics.DroppedEvent;

/** Counts of transport events dropped before upload, by reason and log source. */
public interface MetricsStore {
    void recordDropped(long count, DroppedEvent.Reason reason, String logSource);

    void reset();
}
