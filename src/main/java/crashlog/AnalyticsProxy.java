package crashlog;

import java.util.ArrayList;

import eventlog.EventReceiver;
import eventlog.TimedLogger;
import handlers.EventHandler;

/** The crash reporter's analytics side: handlers registered before analytics arrives, then its receiver and logger. */
public final class AnalyticsProxy {
    public final ArrayList<EventHandler> handlers = new ArrayList<>();
    public EventReceiver receiver;
    public TimedLogger logger;
}
