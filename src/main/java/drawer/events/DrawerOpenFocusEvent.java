/*
 * React Native event that reports either a drawer opening or a view gaining focus, chosen by
 * viewActionType at construction.
 */
package drawer.events;

import coalescing.ExcludedEvent;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableMap;

public final class DrawerOpenFocusEvent extends com.facebook.react.uimanager.events.Event<DrawerOpenFocusEvent> {

    // 0 fires "topDrawerOpen", any other value fires "topFocus"
    public final int viewActionType;

    public DrawerOpenFocusEvent(int viewId, int surfaceId, int viewActionType) {
        super(viewId, surfaceId);
        this.viewActionType = viewActionType;
    }

    @Override // com.facebook.react.uimanager.events.Event
    public final boolean canCoalesce() {
        switch (this.viewActionType) {
            case 1:
                return false;
            default:
                return !((Object) this instanceof ExcludedEvent);
        }
    }

    @Override // com.facebook.react.uimanager.events.Event
    public final WritableMap getEventData() {
        switch (this.viewActionType) {
            case 0:
                return Arguments.createMap();
            default:
                WritableMap eventDataMap = Arguments.createMap();
                eventDataMap.putInt("target", getViewTag());
                return eventDataMap;
        }
    }

    @Override // com.facebook.react.uimanager.events.Event
    public final String getEventName() {
        switch (this.viewActionType) {
            case 0:
                return "topDrawerOpen";
            default:
                return "topFocus";
        }
    }
}
