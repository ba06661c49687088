package metrics;

/** A count of dropped transport events and why they were dropped. */
public final class DroppedEvent {
    public enum Reason {
        INVALID_PAYLOD
    }
}
