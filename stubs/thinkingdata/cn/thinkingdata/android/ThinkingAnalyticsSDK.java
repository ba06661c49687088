// Stand-in for the ThinkingData analytics SDK, cn.thinkingdata.android.ThinkingAnalyticsSDK (no
// served version answered here). Nothing is sent anywhere (the app names no receiver): the events
// are kept in order, as the SDK keeps them until it uploads them.
package cn.thinkingdata.android;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ThinkingAnalyticsSDK {
    /** The events tracked: each its properties, with its name under "#event_name" and the user's id under "#account_id". */
    public final List<JSONObject> events = new CopyOnWriteArrayList<>();
    private volatile String accountId;

    public void track(String eventName, JSONObject properties) {
        try {
            JSONObject event = new JSONObject(properties.toString());
            events.add(event.put("#event_name", eventName).putOpt("#account_id", accountId));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void login(String loginId) {
        accountId = loginId;
    }
}
