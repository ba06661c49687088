package app.chat.messaging;

import java.util.ArrayList;

/**
 * The chat's event hub: the screens that listen for changes of chat messages, and the presenters
 * waiting for their thread to be added.
 */
public final class MatchCallback {
    public final ArrayList<ChatMessageListener> listeners = new ArrayList<>();
    public final ArrayList<Object> pendingPresenters = new ArrayList<>();

    public ArrayList<ChatMessageListener> getListeners() {
        return listeners;
    }
}
