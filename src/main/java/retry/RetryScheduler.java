package retry;

import android.os.Handler;
import android.util.Log;

/**
 * Retries a keyed request through its handler (message 10087); ApiCompletionHandler lengthens the delay by
 * 10 s on each failure and reports it.
 */
public class RetryScheduler
{
    public Handler handler;

    public int retryDelaySeconds = 10;

    public static void report(String key, boolean success, String detail, String reason)
    {
        Log.i("RetryScheduler", key + " success=" + success + " " + detail + " " + reason);
    }
}
