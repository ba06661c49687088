package reactive;

/**
 * Backpressure handling strategy.
 */
public enum BackpressureStrategy {
    /**
     * Declaration order fixes ordinal(); reordering changes any ordinal-based mapping.
     */
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
