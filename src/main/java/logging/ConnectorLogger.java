package logging;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/** Logs the crash reporter's events through the analytics connector. */
public final class ConnectorLogger {
    public final AnalyticsConnector connector;

    public ConnectorLogger(AnalyticsConnector connector) {
        this.connector = connector;
    }
}
