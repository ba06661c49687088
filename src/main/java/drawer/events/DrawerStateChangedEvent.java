/*
 * React Native event reporting a drawer's new state, sent as "topDrawerStateChanged".
 */
package drawer.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class DrawerStateChangedEvent extends com.facebook.react.uimanager.events.Event<DrawerStateChangedEvent> {

    public final int drawerState;

    public DrawerStateChangedEvent(int viewId, int surfaceId, int drawerState) {
        super(viewId, surfaceId);
        this.drawerState = drawerState;
    }

    @Override // com.facebook.react.uimanager.events.Event
    public final WritableMap getEventData() {
        WritableMap eventDataMap = Arguments.createMap();
        // The int state is written with putDouble, so JavaScript receives it as a plain number; a
        // state of 2 arrives as 2.
        eventDataMap.putDouble("drawerState", this.drawerState);
        return eventDataMap;
    }

    @Override // com.facebook.react.uimanager.events.Event
    public final String getEventName() {
        return "topDrawerStateChanged";
    }
}
