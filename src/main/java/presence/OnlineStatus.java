package presence;

/** Whether a user (an anchor, usually) can take a call: online (1), busy (2), else offline. */
public enum OnlineStatus {
    online,
    busy,
    offline
}
