/*
 * React Native event reporting how far a drawer has slid, sent as "topDrawerSlide" with the offset
 * in its payload.
 */
package drawer.events;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class DrawerSlideEvent extends com.facebook.react.uimanager.events.Event<DrawerSlideEvent> {

    public final float offset;

    public DrawerSlideEvent(float offset, int viewId, int surfaceId) {
        super(viewId, surfaceId);
        this.offset = offset;
    }

    @Override // com.facebook.react.uimanager.events.Event
    public final WritableMap getEventData() {
        WritableMap eventDataMap = Arguments.createMap();
        // putDouble widens the float offset exactly, so JavaScript receives the same value without
        // rounding.
        eventDataMap.putDouble("offset", this.offset);
        return eventDataMap;
    }

    @Override // com.facebook.react.uimanager.events.Event
    public final String getEventName() {
        return "topDrawerSlide";
    }
}
