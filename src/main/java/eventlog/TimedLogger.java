package eventlog;

import java.util.concurrent.TimeUnit;

import logging.ConnectorLogger;

/** The connector logger with the time unit its waits are counted in. */
public final class TimedLogger {
    public final ConnectorLogger logger;
    public final TimeUnit unit;

    public TimedLogger(ConnectorLogger logger, TimeUnit unit) {
        this.logger = logger;
        this.unit = unit;
    }
}
