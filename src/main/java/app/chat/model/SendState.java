package app.chat.model;

/** Where a sent message stands. */
public enum SendState {
    None, Sending, SendSuccess, SendFailed
}
