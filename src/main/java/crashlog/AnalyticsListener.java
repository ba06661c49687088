package crashlog;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import eventlog.EventReceiver;
import eventlog.TimedLogger;

/** Hears analytics events for the crash reporter and hands them to its receiver once one is set. */
public final class AnalyticsListener implements AnalyticsConnector.AnalyticsConnectorListener {
    public EventReceiver receiver;
    public TimedLogger logger;

    @Override
    public void onMessageTriggered(int id, Bundle extras) {
        EventReceiver r = receiver;
        if (r != null && extras != null) {
            r.onEvent(extras.getString("name"), extras.getBundle("params"));
        }
    }
}
