package eventlog;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import handlers.EventHandler;

/** Hands each analytics event on to the handlers registered with it. */
public final class EventReceiver {
    private final List<EventHandler> handlers = new ArrayList<>();

    public synchronized void register(EventHandler handler) {
        handlers.add(handler);
    }

    public synchronized void onEvent(String name, Bundle params) {
        for (EventHandler handler : handlers) {
            handler.onEvent(name, params);
        }
    }
}
