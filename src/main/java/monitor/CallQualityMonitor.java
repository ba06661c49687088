package monitor;

/** Call quality reporting. */
public final class CallQualityMonitor {
    private CallQualityMonitor() {
    }

    /** A screen the monitor may report from. */
    public interface AutoGreetFunction {
    }
}
