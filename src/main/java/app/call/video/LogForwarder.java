/*
 * Relays WebRTC log messages to whatever Loggable the session holds when each message arrives, and
 * drops them when none is set.
 */
package app.call.video;

import org.webrtc.Loggable;
import org.webrtc.Logging;

public final class LogForwarder implements Loggable {
    private final VideoCallManager session;

    public LogForwarder(VideoCallManager session) {
        this.session = session;
    }

    @Override
    public final void onLogMessage(String tag, Logging.Severity severity, String message) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.session, "this$0");
        try {
            // The field is read for each message, so a logger set later applies at once. Its
            // exceptions are printed, not rethrown.
            Loggable loggable = this.session.loggable;
            if (loggable != null) {
                loggable.onLogMessage(tag, severity, message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
