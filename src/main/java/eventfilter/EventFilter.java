/*
 * A shared predicate, callable as a Kotlin function, that keeps chat events carrying a message.
 */
package eventfilter;

import event.GiftEvent;
import kotlin.jvm.functions.Function1;

/** Passes chat events that carry a message. */
public final class EventFilter implements Function1<GiftEvent, Boolean> {
    public static final EventFilter INSTANCE = new EventFilter();

    @Override
    public Boolean invoke(GiftEvent event) {
        // A null event fails here instead of throwing.
        return event != null && event.message != null;
    }
}
