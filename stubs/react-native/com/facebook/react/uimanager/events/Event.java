// Stand-in for React Native's com.facebook.react.uimanager.events.Event: an event for one view;
// with no JS bridge nothing dispatches it.
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.WritableMap;

public abstract class Event<T extends Event> {
    private final int surfaceId;
    private final int viewTag;

    protected Event(int surfaceId, int viewTag) {
        this.surfaceId = surfaceId;
        this.viewTag = viewTag;
    }

    public final int getViewTag() {
        return viewTag;
    }

    public boolean canCoalesce() {
        return true;
    }

    public abstract String getEventName();

    protected WritableMap getEventData() {
        return null;
    }
}
