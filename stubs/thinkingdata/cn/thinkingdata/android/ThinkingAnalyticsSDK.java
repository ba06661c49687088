// Stand-in for the ThinkingData analytics SDK, cn.thinkingdata.android.ThinkingAnalyticsSDK (no
// served version answered here). Nothing is sent anywhere: events are dropped.
package cn.thinkingdata.android;

import org.json.JSONObject;

public class ThinkingAnalyticsSDK {
    public void track(String eventName, JSONObject properties) {
    }

    public void login(String loginId) {
    }
}
