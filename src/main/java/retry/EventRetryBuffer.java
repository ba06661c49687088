package retry;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Events a failed send hands back for another try, the count of tries and the response codes that decide it. */
public final class EventRetryBuffer {
    public static final Set<Integer> nonRetryableCodes = new HashSet<>();
    public static final Set<Integer> retryableCodes = new HashSet<>();
    public static int retryCount;
    private static final List<Object> pendingEvents = new ArrayList<>();

    public static List<Object> getPendingEvents() {
        return pendingEvents;
    }
}
