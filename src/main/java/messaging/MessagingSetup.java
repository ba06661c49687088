package messaging;

import java.util.concurrent.atomic.AtomicBoolean;

/** Messaging start-up, run once from MiApp.onCreate. */
public final class MessagingSetup {
    private static final AtomicBoolean started = new AtomicBoolean();

    public static boolean start() {
        return started.compareAndSet(false, true);
    }
}
