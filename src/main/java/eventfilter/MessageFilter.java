/*
 * Keeps chat events whose message has a String "message-title" and was not sent by the current
 * user.
 */
package eventfilter;

import auth.AuthManager;
import co.chatsdk.core.dao.Message;
import event.GiftEvent;
import io.reactivex.functions.Predicate;

/** Passes the service's notices: a message with a "message-title", from someone else. */
public final class MessageFilter implements Predicate<GiftEvent> {
    public static final MessageFilter INSTANCE = new MessageFilter();

    @Override
    public boolean test(GiftEvent event) {
        Message message = event.message;
        // A missing title, or one of another type, fails the event.
        if (message == null || !(message.valueForKey("message-title") instanceof String)) {
            return false;
        }
        // A message without a sender passes; two null entity ids count as equal, so they fail.
        return message.getSender() == null || !java.util.Objects.equals(message.getSender().getEntityID(), AuthManager.getCurrentUserEntityID());
    }
}
