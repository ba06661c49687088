package event;

import app.chat.model.MessageType;

import co.chatsdk.core.dao.Message;
import co.chatsdk.core.dao.Thread;

/** An event on the chat event stream: what happened, and the thread and message it concerns. */
public class GiftEvent {

    public final MessageType type;
    public final Thread thread;
    public final Message message;
    /** A further message to announce once this one is handled (manager notices). */
    public Message otherMessage;

    public GiftEvent(MessageType type, Thread thread, Message message) {
        this.type = type;
        this.thread = thread;
        this.message = message;
    }

    public static GiftEvent create(Message message) {
        return messageAdded(message.getThread(), message);
    }

    public static GiftEvent messageAdded(Thread thread, Message message) {
        return new GiftEvent(MessageType.MessageAdded, thread, message);
    }

    public static GiftEvent newMessage(Thread thread, Message message) {
        return messageAdded(thread, message);
    }

    public static GiftEvent threadCreated(Thread thread) {
        return new GiftEvent(MessageType.ThreadAdded, thread, null);
    }

    public static GiftEvent threadUpdated(Thread thread) {
        return new GiftEvent(MessageType.ThreadUpdated, thread, null);
    }

    public static GiftEvent of(MessageType type) {
        return new GiftEvent(type, null, null);
    }
}
