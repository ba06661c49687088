package app.call.video;

/** Where the app stands in matching and calls (MiApp.appState). */
public enum CallState {
    NORMAL,
    MATCHING,
    RING,
    CALL,
    CONNECTING,
    CONVERSATION,
    CREATED,
    STARTED
}
