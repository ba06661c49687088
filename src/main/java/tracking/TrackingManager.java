package tracking;

/** The tracking set-up, created when analytics start (MiApp.initAnalytics). */
public final class TrackingManager {
    public static final TrackingManager instance = new TrackingManager();
}
