package coalescing;

/** Marks an event that is never coalesced with the events queued before it. */
public interface ExcludedEvent {
}
