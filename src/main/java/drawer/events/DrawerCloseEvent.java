/*
 * React Native event telling JavaScript that a drawer has closed; it is sent as "topDrawerClose"
 * with an empty payload for the given view and surface.
 */
package drawer.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class DrawerCloseEvent extends com.facebook.react.uimanager.events.Event<DrawerCloseEvent> {
    public DrawerCloseEvent(int viewId, int surfaceId) {
        super(viewId, surfaceId);
    }

    @Override // com.facebook.react.uimanager.events.Event
    public final WritableMap getEventData() {
        return Arguments.createMap();
    }

    @Override // com.facebook.react.uimanager.events.Event
    public final String getEventName() {
        return "topDrawerClose";
    }
}
