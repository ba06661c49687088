package messaging;

/** The callback the loader configuration carries for messaging. */
public final class MessagingCallback {
}
