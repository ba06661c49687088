package crash;

import android.util.Log;

/**
 * Records non-fatal errors. The app looks it up as a Firebase component; no crash-reporting SDK is
 * part of this build, so none is registered and the lookup finds nothing.
 */
public class CrashRecorder {
    public void record(Throwable throwable) {
        Log.e("CrashRecorder", "non-fatal", throwable);
    }
}
