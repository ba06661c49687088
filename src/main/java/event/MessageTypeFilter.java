/*
 * Tests a chat event against a fixed set of message types and passes it when its type is any of
 * them.
 */
package event;

import app.chat.model.MessageType;

import io.reactivex.functions.Predicate;

/** Passes chat events of the given types. */
public class MessageTypeFilter implements Predicate<GiftEvent> {

    private final MessageType[] types;

    public MessageTypeFilter(MessageType... types) {
        this.types = types;
    }

    @Override
    public boolean test(GiftEvent event) {
        // An empty set of types passes no event.
        for (MessageType type : types) {
            if (event.type == type) {
                return true;
            }
        }
        return false;
    }
}
